// Replaces Fabric API's FluidStorage
package net.fabricmc.fabric.api.transfer.v1.fluid;

import java.util.Map;
import java.util.function.Function;
import net.fabricmc.fabric.api.lookup.v1.block.BlockApiLookup;
import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.*;

public class FluidStorage {
    public static final BlockApiLookup<Storage<FluidVariant>, class_2350> SIDED = new BlockApiLookup<>();
    /**
     * Knows only empty, water and lava buckets; Fabric covers every bucket item.
     */
    private static final Map<class_3611, class_1792> BUCKETS = Map.of(class_3612.field_15906, class_1802.field_8550, class_3612.field_15910, class_1802.field_8705, class_3612.field_15908, class_1802.field_8187);

    /**
     * A plain function here; Fabric's ITEM is an item API lookup with registered providers.
     */
    public static final Function<ContainerItemContext, Storage<FluidVariant>> ITEM = context -> BUCKETS.keySet().stream()
            .filter(fluid -> BUCKETS.get(fluid) == context.player().method_5998(context.hand()).method_7909())
            .findFirst().map(fluid -> new Bucket(context, FluidVariant.of(fluid))).orElse(null);

    private record Bucket(ContainerItemContext context, FluidVariant held) implements Storage<FluidVariant> {
        public long insert(FluidVariant resource, long maxAmount, Transaction transaction) {
            return held.isBlank() ? exchange(resource, maxAmount, transaction) : 0;
        }

        public long extract(FluidVariant resource, long maxAmount, Transaction transaction) {
            return resource.equals(held) ? exchange(FluidVariant.blank(), maxAmount, transaction) : 0;
        }

        private long exchange(FluidVariant contents, long maxAmount, Transaction transaction) {
            class_1792 newBucket = BUCKETS.get(contents.getFluid());
            if (newBucket == null || contents.equals(held) || maxAmount < FluidConstants.BUCKET) return 0;
            context.exchange(new class_1799(newBucket), transaction);
            return FluidConstants.BUCKET;
        }

        public FluidVariant getResource() { return held; }

        public long getAmount() { return held.isBlank() ? 0 : FluidConstants.BUCKET; }
    }
}
