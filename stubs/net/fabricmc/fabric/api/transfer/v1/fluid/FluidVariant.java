// Replaces Fabric API's FluidVariant
package net.fabricmc.fabric.api.transfer.v1.fluid;

import net.minecraft.*;

/**
 * Holds only the fluid; Fabric's variant also carries components.
 */
public record FluidVariant(class_3611 getFluid) {
    public static FluidVariant of(class_3611 fluid) { return new FluidVariant(fluid); }

    public static FluidVariant blank() { return of(class_3612.field_15906); }

    public boolean isBlank() { return getFluid.equals(class_3612.field_15906); }
}
