/*
 * A bow whose use starts without checking for ammunition and, on release, fires a
 * BlackHoleBowEntity instead of an arrow. method_7836 begins using the item, method_7881 makes the
 * use last 72000 ticks, and method_7840 works out how long it was held from that limit. On the
 * server, release spawns the projectile with speed scaled by hold time, plays a sound and damages
 * the stack by 1.
 */
package veldania.item;

import veldania.entity.BlackHoleBowEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class BlackHoleBowItem extends class_1753 {

    public BlackHoleBowItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Use starts with no ammunition check and returns field_21466.
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Non-player users fire nothing, yet still return true.
        if (!(user instanceof class_1657 player)) {
            return true;
        }

        // Ticks held, e.g. released with 71960 remaining gives 72000 − 71960 = 40.
        int useTime = this.method_7881(stack, user) - remainingUseTicks;

        if (!world.field_9236) {
            BlackHoleBowEntity blackHole = new BlackHoleBowEntity(world, player);

            // 40 ticks gives 2.0, so the speed argument is 6.0; anything under 10 ticks is raised
            // to 0.5 (speed 1.5), and there is no upper cap.
            float power = Math.max(0.5f, useTime / 20.0f);

            blackHole.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, power * 3.0f, 1.0f);

            world.method_8649(blackHole);

            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14588, class_3419.field_15248,
                    1.0f, 0.8f);

            stack.method_7970(1, player, class_1309.method_56079(player.method_6058()));
        }

        return true;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 72000;
    }
}
