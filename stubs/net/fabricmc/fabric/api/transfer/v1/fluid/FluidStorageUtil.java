// Replaces Fabric API's FluidStorageUtil
package net.fabricmc.fabric.api.transfer.v1.fluid;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.*;

public class FluidStorageUtil {
    public static boolean interactWithFluidStorage(Storage<FluidVariant> storage, class_1657 player, class_1268 hand) {
        Storage<FluidVariant> item = ContainerItemContext.forPlayerInteraction(player, hand).find(FluidStorage.ITEM);
        // Plays no fill or empty sound, unlike Fabric's version.
        return item != null && (move(storage, item) || move(item, storage));
    }

    private static boolean move(Storage<FluidVariant> from, Storage<FluidVariant> to) {
        FluidVariant resource = from.getResource();
        try (Transaction transaction = Transaction.openOuter()) {
            long amount = to.insert(resource, from.getAmount(), transaction);
            if (amount <= 0 || from.extract(resource, amount, transaction) != amount) return false;
            transaction.commit();
            return true;
        }
    }
}
