// Stand-in: Minecraft's World
package net.minecraft;

import java.util.*;

public class class_1937 implements class_1922 {
    public final boolean field_9236;
    public final List<class_2338> listenerUpdates = new ArrayList<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }

    /**
     * Keeps only the block entity; the state isn't stored, unlike Minecraft's world.
     */
    public void method_8501(class_2338 pos, class_2680 state) {
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            blockEntity.field_11863 = this;
            blockEntities.put(pos, blockEntity);
        }
    }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { listenerUpdates.add(pos); }

    public void method_8455(class_2338 pos, class_2248 block) { listenerUpdates.add(pos); }
}
