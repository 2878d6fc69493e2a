// Stand-in for World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    public Map<class_2338, class_2680> blocks = new HashMap<>();
    public List<class_1297> entities = new ArrayList<>();
    public int sounds;

    public class_1937(boolean isClient) { field_9236 = isClient; }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    /**
     * Ignores flags and triggers no updates, unlike Minecraft.
     */
    public void method_8652(class_2338 pos, class_2680 state, int flags) { blocks.put(pos, state); }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public void method_43128(class_1297 source, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) { sounds++; }
}
