// Replaces Fabric API's BlockApiLookup
package net.fabricmc.fabric.api.lookup.v1.block;

import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.*;

public class BlockApiLookup<A, C> {
    private final Map<class_2591<?>, BiFunction<class_2586, C, A>> providers = new HashMap<>();

    public <T extends class_2586> void registerForBlockEntity(BiFunction<? super T, C, A> provider, class_2591<T> type) {
        providers.put(type, (blockEntity, context) -> provider.apply((T) blockEntity, context));
    }

    public A find(class_1937 world, class_2338 pos, C context) {
        class_2586 blockEntity = world.method_8321(pos);
        // Only block-entity providers count here; Fabric also tries block and fallback providers.
        return blockEntity == null ? null : providers.getOrDefault(blockEntity.method_11017(), (entity, side) -> null).apply(blockEntity, context);
    }
}
