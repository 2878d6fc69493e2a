// Stand-in for ThrownItemEntity and ProjectileEntity.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    class_1297 owner;
    double vx, vy, vz;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(world); }
    protected abstract class_1792 method_16942();
    public void method_7432(class_1297 owner) { this.owner = owner; }

    /**
     * Ignores divergence and the shooter's motion, both of which Minecraft applies.
     */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), r = Math.toRadians(yaw);
        vx = -Math.sin(r) * Math.cos(p) * speed;
        vy = -Math.sin(p + Math.toRadians(roll)) * speed;
        vz = Math.cos(r) * Math.cos(p) * speed;
    }

    /**
     * Moves straight with no gravity or drag, unlike Minecraft projectiles.
     */
    public void method_5773() {
        int steps = (int) Math.ceil(Math.sqrt(vx * vx + vy * vy + vz * vz));
        for (int i = 0; i < steps; i++) {
            method_5814(x + vx / steps, y + vy / steps, z + vz / steps);
            class_239 hit = world.method_8320(method_24515()).method_26215() ? null : new class_3965();
            for (class_1297 e : world.entities)
                if (e instanceof class_1309 && e != owner && Math.abs(e.x - x) < 1 && Math.abs(e.z - z) < 1 && y > e.y - 1 && y < e.method_23320() + 1) hit = new class_3966(e);
            if (hit != null) {
                method_7488(hit);
                return;
            }
        }
    }

    protected void method_7488(class_239 hit) {
        if (hit instanceof class_3966 entityHit) method_7454(entityHit);
        else method_24920((class_3965) hit);
    }
    protected void method_7454(class_3966 hit) {}
    protected void method_24920(class_3965 hit) {}
}
