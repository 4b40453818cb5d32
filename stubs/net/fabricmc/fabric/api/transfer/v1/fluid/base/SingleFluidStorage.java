// Replaces Fabric API's SingleFluidStorage
package net.fabricmc.fabric.api.transfer.v1.fluid.base;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.*;

public class SingleFluidStorage implements Storage<FluidVariant> {
    public FluidVariant variant = FluidVariant.blank();
    public long amount;
    private final long capacity;
    private final Runnable onChange;
    private Transaction enlistedIn;

    private SingleFluidStorage(long capacity, Runnable onChange) { this.capacity = capacity; this.onChange = onChange; }

    public static SingleFluidStorage withFixedCapacity(long capacity, Runnable onChange) { return new SingleFluidStorage(capacity, onChange); }

    public boolean isResourceBlank() { return variant.isBlank(); }

    public long insert(FluidVariant resource, long maxAmount, Transaction transaction) {
        // A blank resource gives 0 in insert and extract here, where Fabric throws.
        boolean fits = !resource.isBlank() && (isResourceBlank() || resource.equals(variant));
        return fits ? change(transaction, resource, Math.min(maxAmount, capacity - amount)) : 0;
    }

    public long extract(FluidVariant resource, long maxAmount, Transaction transaction) {
        return !resource.isBlank() && resource.equals(variant) ? change(transaction, resource, -Math.min(maxAmount, amount)) : 0;
    }

    public FluidVariant getResource() { return variant; }

    public long getAmount() { return amount; }

    public void writeData(class_11372 view) {
        view.putString("fluid", class_7923.field_41173.method_10221(variant.getFluid()).toString());
        view.putLong("amount", amount);
    }

    public void readData(class_11368 view) {
        String[] id = view.getString("fluid").split(":");
        variant = FluidVariant.of(class_7923.field_41173.method_10223(class_2960.method_60655(id[0], id[1])));
        amount = view.getLong("amount");
    }

    private long change(Transaction transaction, FluidVariant resource, long delta) {
        if (delta == 0) return 0;
        if (enlistedIn != transaction) {
            enlistedIn = transaction;
            FluidVariant oldVariant = variant;
            long oldAmount = amount;
            transaction.onClose(committed -> {
                if (committed) onChange.run();
                else { variant = oldVariant; amount = oldAmount; }
            });
        }
        amount += delta;
        variant = amount == 0 ? FluidVariant.blank() : resource;
        return Math.abs(delta);
    }
}
