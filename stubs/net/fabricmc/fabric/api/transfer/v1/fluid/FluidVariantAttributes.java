// Replaces Fabric API's FluidVariantAttributes
package net.fabricmc.fabric.api.transfer.v1.fluid;

import net.minecraft.class_2561;

public class FluidVariantAttributes {
    /**
     * Raw fluid name, not Fabric's translated one.
     */
    public static class_2561 getName(FluidVariant variant) { return class_2561.method_43470(variant.getFluid().name()); }
}
