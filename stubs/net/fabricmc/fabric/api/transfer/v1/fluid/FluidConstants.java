// Replaces Fabric API's FluidConstants
package net.fabricmc.fabric.api.transfer.v1.fluid;

public interface FluidConstants {
    long BUCKET = 81_000;
}
