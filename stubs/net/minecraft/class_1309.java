// Stand-in for LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20;
    class_1268 activeHand;

    public class_1309(class_1937 world) { super(world); eyeHeight = 1.62; }
    /**
     * Stores health unclamped, unlike Minecraft.
     */
    public void method_6033(float health) { this.health = health; }
    public void method_6019(class_1268 hand) { activeHand = hand; }
    public class_1268 method_6058() { return activeHand; }
    public static class_1304 method_56079(class_1268 hand) { return class_1304.field_6173; }
}
