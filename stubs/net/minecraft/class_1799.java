// Stand-in for ItemStack.
package net.minecraft;

public class class_1799 {
    public int damage;

    public class_1799(class_1792 item) {}
    /**
     * Never breaks the stack, unlike Minecraft.
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) { damage += amount; }
}
