// Stand-in for Item.
package net.minecraft;

public abstract class class_1792 {
    public final class_1793 settings;

    public class_1792(class_1793 settings) { this.settings = settings; }
    public abstract boolean method_7886(class_1799 stack);
    public abstract class_1799 method_7854();
    public abstract class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand);
    public abstract boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks);
    public abstract int method_7881(class_1799 stack, class_1309 user);
    public String toString() { return settings.key.value().toString(); }

    public static class class_1793 {
        public int maxCount = 64, maxDamage;
        class_5321<class_1792> key;

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        /**
         * Leaves maxCount as it is; Minecraft also caps the stack at 1.
         */
        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; return this; }
        public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
    }
}
