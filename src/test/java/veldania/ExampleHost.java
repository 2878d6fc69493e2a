/*
 * Acts as host for the tests and for main. start runs every entrypoint named in fabric.mod.json
 * and reports the registries, the combat tab and the renderer. play shoots the first combat-tab
 * item in a built world and reports the outcome. start must run before play, because the bow comes
 * from combat-tab listeners that start's entrypoints register.
 */
package veldania;

import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

/** Does the host's part: Fabric Loader's start, then the game. */
public class ExampleHost {
    static String start() throws Exception {
        String json = new String(ExampleHost.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        for (String side : new String[] {"main", "client"})
            for (String name : json.split(side + "\"\\s*:\\s*\\[")[1].split("]")[0].replaceAll("[\"\\s]", "").split(",")) {
                Object entrypoint = Class.forName(name).getConstructor().newInstance();
                // Anything that is not a ModInitializer is treated as a client entrypoint, so any
                // other class throws ClassCastException here.
                if (entrypoint instanceof ModInitializer main) main.onInitialize();
                else ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        class_1792 bow = combatTab().get(0);
        return class_7923.field_41178.keySet() + " " + class_7923.field_41177.keySet() + ", combat tab " + combatTab() + " (stack " + bow.settings.maxCount
                + ", durability " + bow.settings.maxDamage + "), renderer " + EntityRendererRegistry.FACTORIES.values().iterator().next().create(new class_5617.class_5618()).getClass().getSimpleName();
    }

    static List<class_1792> combatTab() {
        var entries = new ItemGroupEvents.FabricItemGroupEntries();
        // Replays every listener into a new list on each call, so repeated calls do not pile up
        // entries.
        ItemGroupEvents.LISTENERS.get(class_7706.field_40202).forEach(listener -> listener.modifyEntries(entries));
        return entries;
    }

    static String play(int ticksHeld, int wall, int entityAt) {
        class_3218 world = new class_3218();
        for (int x = -60; x <= 60; x++)
            for (int z = -60; z <= 60; z++)
                for (int y = -2; y < (wall > 0 && z == wall ? 4 : 0); y++)
                    world.method_8652(new class_2338(x, y, z), (y < -1 ? class_2246.field_9987 : class_2246.field_10340).method_9564(), 2);
        class_1309 entity = new class_1309(world);
        entity.method_5814(0, 0, entityAt);
        // The target is only added to the world when entityAt > 0; otherwise it stays out of reach
        // and keeps full health.
        if (entityAt > 0) world.method_8649(entity);
        class_1657 player = new class_1657(world);
        world.method_8649(player);
        String before = blocks(world);
        class_1792 bow = combatTab().get(0);
        class_1799 stack = bow.method_7854();
        bow.method_7836(world, player, class_1268.field_5808);
        // Passing max use time minus ticksHeld as the remaining ticks releases the bow after
        // ticksHeld ticks of drawing.
        bow.method_7840(stack, world, player, bow.method_7881(stack, player) - ticksHeld);
        // Assumes the shot is the entity spawned last, after the player and any target.
        class_1297 shot = world.entities.get(world.entities.size() - 1);
        int ticks = 0;
        // Stops once the shot removes itself from the world's list, or after 300 ticks.
        for (; world.entities.contains(shot) && ticks < 300; ticks++) shot.method_5773();
        return String.format("flew %d ticks to %s; entity health %s; %s before, %s after; %d particles; %d sounds; bow damage %d",
                ticks, shot.method_24515(), entity.health, before, blocks(world), world.particles, world.sounds, stack.damage);
    }

    static String blocks(class_1937 world) {
        var states = world.blocks.values();
        // Solid means every stored state that is not air, so positions set to air do not count.
        return states.size() - Collections.frequency(states, class_2246.field_10124.method_9564()) + " solid (" + Collections.frequency(states, class_2246.field_9987.method_9564()) + " bedrock)";
    }

    public static void main(String[] args) throws Exception {
        // The defaults match the first impact test.
        int[] arg = {30, 12, 0};
        for (int i = 0; i < args.length; i++) arg[i] = Integer.parseInt(args[i]);
        System.out.println(start() + "\n" + play(arg[0], arg[1], arg[2]));
    }
}
