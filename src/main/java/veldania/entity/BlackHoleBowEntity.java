/*
 * A thrown projectile that, on the server, emits particle bursts every fifth tick and, on any
 * collision or after 200 ticks in flight, clears a sphere of blocks of radius 50 around itself and
 * then removes itself. hasExploded ensures the clearing runs at most once, even if the timeout and
 * a collision fall in the same tick. Living entities hit directly have method_6033 called with
 * 0.0f before the parent hit handling runs. BlackHoleBowItem creates it through the owner
 * constructor.
 */
package veldania.entity;

import veldania.BlackHoleBow;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class BlackHoleBowEntity extends class_3857 {
    /**
     * Radius in blocks: the loops scan a cube of 101 × 101 × 101 = 1,030,301 offsets, so the work
     * grows with the cube of this value.
     */
    private static final int DESTRUCTION_RADIUS = 50;
    /**
     * Incremented on every tick on both sides, but only read on the server.
     */
    private int ticksInAir = 0;
    private boolean hasExploded = false;

    public BlackHoleBowEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    public BlackHoleBowEntity(class_1937 world, class_1309 owner) {
        super(BlackHoleBow.VELDANIA_ENTITY_TYPE, world);
        this.method_7432(owner);
        // Starts at the owner's x and z, and at the y from method_23320 lowered by 0.1.
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    public BlackHoleBowEntity(class_1937 world, double x, double y, double z) {
        super(BlackHoleBow.VELDANIA_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected class_1792 method_16942() {
        return BlackHoleBow.VELDANIA_ITEM;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.ticksInAir++;

        // Particles and detonation run only when field_9236 is false; otherwise the entity just
        // ticks and counts.
        if (!this.method_37908().field_9236) {

            // Fires at ticks 5, 10, 15 and so on, giving 40 bursts by tick 200.
            if (this.ticksInAir % 5 == 0) {
                createBlackHoleEffects();
            }
            // Detonate on its own after 200 ticks in flight
            if (this.ticksInAir > 200 && !hasExploded) {
                // Because the test is > 200, the timeout triggers at tick 201.
                createBlackHole();
            }
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        // Any collision detonates; createBlackHole repeats the hasExploded check and sets the flag
        // itself.
        if (!this.method_37908().field_9236 && !hasExploded) {
            createBlackHole();
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        if (!this.method_37908().field_9236) {
            // Only class_1309 targets are affected; other struck entities go straight to the
            // parent handling.
            if (entityHitResult.method_17782() instanceof class_1309 livingEntity) {
                livingEntity.method_6033(0.0f);
            }
        }
        super.method_7454(entityHitResult);
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        // Adds nothing beyond the parent block-hit handling; detonation on blocks comes from
        // method_7488.
        super.method_24920(blockHitResult);
    }

    private void createBlackHoleEffects() {
        class_1937 world = this.method_37908();

        // Particles are only spawned when the world is a class_3218; for any other world type this
        // does nothing.
        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_11214,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    20, 1.0, 1.0, 1.0, 0.1);

            serverWorld.method_65096(class_2398.field_11237,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    10, 0.5, 0.5, 0.5, 0.05);
        }
    }

    private void createBlackHole() {
        if (hasExploded) return;
        // The flag is set before the side check, so even a call that returns early counts as
        // exploded and is never retried.
        hasExploded = true;

        class_1937 world = this.method_37908();
        if (world.field_9236) return;

        class_2338 center = this.method_24515();

        world.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                class_3417.field_15136,
                class_3419.field_15251, 2.0f, 0.5f);

        // Clear every non-air, non-bedrock block within a sphere around the impact point
        for (int x = -DESTRUCTION_RADIUS; x <= DESTRUCTION_RADIUS; x++) {
            for (int y = -DESTRUCTION_RADIUS; y <= DESTRUCTION_RADIUS; y++) {
                for (int z = -DESTRUCTION_RADIUS; z <= DESTRUCTION_RADIUS; z++) {
                    // For example, offset (30, 40, 0) gives exactly 50 and is cleared, while (30,
                    // 40, 1) gives about 50.01 and is skipped, so roughly 524,000 offsets fall
                    // inside.
                    double distance = Math.sqrt(x * x + y * y + z * z);

                    if (distance <= DESTRUCTION_RADIUS) {
                        class_2338 pos = center.method_10069(x, y, z);
                        class_2680 state = world.method_8320(pos);

                        if (state.method_26204() != class_2246.field_9987 && !state.method_26215()) {
                            // Each kept block is set to the default state of field_10124 with flag
                            // 2, one world write per block.
                            world.method_8652(pos, class_2246.field_10124.method_9564(), 2);
                        }
                    }
                }
            }
        }

        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_11221,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    50, 20.0, 20.0, 20.0, 0.5);

            serverWorld.method_65096(class_2398.field_11214,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    500, 30.0, 30.0, 30.0, 2.0);
        }

        // Runs after the clearing and particles, so the entity stops ticking and colliding once it
        // has detonated.
        this.method_31472();
    }
}
