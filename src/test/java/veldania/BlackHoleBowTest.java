/*
 * Runs the mod's entrypoints once before all tests, then checks registration, drawing the bow, and
 * the host's reports of each flight.
 */
package veldania;

import static org.junit.Assert.*;

import net.minecraft.*;
import org.junit.*;

public class BlackHoleBowTest {
    static String started;

    @BeforeClass
    public static void start() throws Exception {
        started = ExampleHost.start();
    }

    @Test
    public void startRegistersTheBowItsProjectileAndRendererAndFillsTheCombatTab() {
        // Stack 1 differs from the stub default of 64. The same id appears in both the item
        // registry and the entity-type registry.
        assertEquals("[black-hole-bow:veldania] [black-hole-bow:veldania], combat tab [black-hole-bow:veldania] (stack 1, durability 500), renderer class_953", started);
    }

    @Test
    public void drawingTheBowHoldsIt() {
        class_1657 player = new class_1657(new class_3218());
        assertEquals(class_1269.field_21466, BlackHoleBow.VELDANIA_ITEM.method_7836(player.method_37908(), player, class_1268.field_5808));
        assertEquals(class_1268.field_5808, player.method_6058());
    }

    @Test
    public void impactClearsAllButBedrockWithin50BlocksAndKillsTheLivingEntityHit() {
        // For play(30, 12, 0), 121 by 121 columns give 14641 bedrock plus 14641 stone, and the
        // four-high wall at z=12 adds 484, so 29766 blocks are solid before. No entity is spawned,
        // so its health stays 20.
        assertEquals("flew 3 ticks to class_2338[x=0, y=1, z=12]; entity health 20.0; 29766 solid (14641 bedrock) before, 21570 solid (14641 bedrock) after; 550 particles; 2 sounds; bow damage 1",
                ExampleHost.play(30, 12, 0));
        assertTrue(ExampleHost.play(30, 0, 8).contains("entity health 0.0"));
    }

    @Test
    public void aShortDrawFliesAtLeastPowerWithATrailUntilItGoesOffAfter200Ticks() {
        // With no wall and no target, only the shot's own removal ends the loop before play's
        // 300-tick cap.
        assertTrue(ExampleHost.play(2, 0, 0).matches("flew 201 ticks to class_2338\\[x=0, y=1, z=301].* 1750 particles.*"));
    }
}
