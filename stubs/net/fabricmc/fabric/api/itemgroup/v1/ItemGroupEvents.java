// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import net.minecraft.*;

public class ItemGroupEvents {
    public static final Map<class_5321<?>, List<ModifyEntries>> LISTENERS = new HashMap<>();

    /**
     * Only stores listeners; Fabric API also fires them when the group is built.
     */
    public static Event modifyEntriesEvent(class_5321<?> key) { return LISTENERS.computeIfAbsent(key, k -> new ArrayList<>())::add; }

    public interface Event { void register(ModifyEntries listener); }

    public interface ModifyEntries { void modifyEntries(FabricItemGroupEntries entries); }

    public static class FabricItemGroupEntries extends ArrayList<class_1792> {
        public void method_45421(class_1792 item) { add(item); }
    }
}
