/*
 * Block entity that stores one fluid variant up to a fixed capacity in a Fabric
 * SingleFluidStorage, saves it under the "fluid" key and sends the same saved data to clients.
 * Every storage change runs onFluidChanged, which marks the entity for saving and, on the server,
 * pushes a block update and refreshes comparators.
 */
package net.dratevel;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.fluid.base.SingleFluidStorage;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class TankBlockEntity extends class_2586 {

    /**
     * Measured in droplets: 648,000 at 81,000 per bucket is 8 buckets.
     */
    public static final long CAPACITY = 648_000L;

    private static final String FLUID_KEY = "fluid";

    private final SingleFluidStorage fluidStorage = SingleFluidStorage.withFixedCapacity(CAPACITY, this::onFluidChanged);

    public TankBlockEntity(class_2338 pos, class_2680 state) {
        super(DrateVel.TANK_BLOCK_ENTITY, pos, state);
    }

    public Storage<FluidVariant> getFluidStorage() {
        return fluidStorage;
    }

    public FluidVariant getStoredFluid() {
        return fluidStorage.variant;
    }

    public long getStoredAmount() {
        return fluidStorage.amount;
    }

    public long getCapacity() {
        return CAPACITY;
    }

    public boolean isEmpty() {
        return fluidStorage.isResourceBlank() || fluidStorage.amount <= 0;
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);

        // Data without the key resets the tank to a blank variant and zero amount instead of
        // keeping whatever this instance held before.
        view.method_71420(FLUID_KEY).ifPresentOrElse(
                fluidStorage::readData,
                () -> {
                    fluidStorage.variant = FluidVariant.blank();
                    fluidStorage.amount = 0;
                }
        );
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        fluidStorage.writeData(view.method_71461(FLUID_KEY));
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // The initial chunk data is the full saved data, so clients learn the fluid and amount
        // when the chunk loads.
        return method_38244(registries);
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    private void onFluidChanged() {
        method_5431();

        // The null check covers an entity not yet attached to a world; only the server sends the
        // update and refreshes comparators, whose level comes from TankBlock.method_9572.
        if (field_11863 != null && !field_11863.field_9236) {
            class_2680 state = method_11010();
            field_11863.method_8413(field_11867, state, state, 3);
            field_11863.method_8455(field_11867, state.method_26204());
        }
    }
}
