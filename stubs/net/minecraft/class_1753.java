// Stand-in for BowItem.
package net.minecraft;

public abstract class class_1753 extends class_1792 {
    public class_1753(class_1793 settings) { super(settings); }
}
