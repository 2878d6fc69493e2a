// Stand-in for Entity.
package net.minecraft;

public class class_1297 {
    final class_1937 world;
    double x, y, z, eyeHeight;
    float pitch, yaw;

    class_1297(class_1937 world) { this.world = world; }
    /**
     * Does nothing, unlike Minecraft's Entity tick.
     */
    public void method_5773() {}
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23320() { return y + eyeHeight; }
    public float method_36455() { return pitch; }
    public float method_36454() { return yaw; }
    public class_1937 method_37908() { return world; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public void method_31472() { world.entities.remove(this); }
}
