/*
 * Defines the tank block, whose block state stores only a facing chosen at placement; every fluid
 * detail is read from the TankBlockEntity looked up at the same position. The facing picks one of
 * three precomputed outline shapes, each a full cube plus parts reaching one block out around the
 * facing axis. Using a fluid-container item moves fluid between item and tank on the server. An
 * empty-handed use shows the fill level to the player, and comparators read a level from 0 to 15
 * derived from the stored amount.
 */
package net.dratevel;

import com.mojang.serialization.MapCodec;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorageUtil;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariantAttributes;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2318;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class TankBlock extends class_2318 implements class_2343 {

    public static final MapCodec<TankBlock> CODEC = method_54094(TankBlock::new);
    public static final class_265 SHAPE0 = class_259.method_1077();

    /**
     * Each part is a box shifted by the last three arguments: SHAPE_1_11 spans x 0–1, y 0–0.625, z
     * 0–0.625 and, moved by (0, 1, −0.625), ends at y 1–1.625, z −0.625–0. SHAPE_1 keeps the full
     * x range and places its parts around the y and z axes, with whole-cube copies one block off
     * in +y, +z, −y and −z.
     */
    public static final class_265 SHAPE_1_11 = movedBox(0.0, 0.0, 0.0, 1.0, 0.625, 0.625, 0, 1, -0.625);
    public static final class_265 SHAPE_1_12 = movedBox(0.0, 0.0, 0.0, 1.0, 0.3125, 0.25, 0, 1, -0.875);
    public static final class_265 SHAPE_1_13 = movedBox(0.0, 0.0, 0.0, 1.0, 0.25, 0.3125, 0, 1.625, -0.3);
    public static final class_265 SHAPE_1_1 = SHAPE0.method_1096(0, 1, 0);
    public static final class_265 SHAPE_1_21 = movedBox(0.0, 0.0, 0.0, 1.0, 0.625, 0.625, 0, 1, 1);
    public static final class_265 SHAPE_1_22 = movedBox(0.0, 0.0, 0.0, 1.0, 0.3125, 0.25, 0, 1, 1.625);
    public static final class_265 SHAPE_1_23 = movedBox(0.0, 0.0, 0.0, 1.0, 0.25, 0.3125, 0, 1.625, 1);
    public static final class_265 SHAPE_1_2 = SHAPE0.method_1096(0, 0, 1);
    public static final class_265 SHAPE_1_31 = movedBox(0.0, 0.0, 0.0, 1.0, 0.625, 0.625, 0, -0.625, 1);
    public static final class_265 SHAPE_1_32 = movedBox(0.0, 0.0, 0.0, 1.0, 0.3125, 0.25, 0, -0.3125, 1.625);
    public static final class_265 SHAPE_1_33 = movedBox(0.0, 0.0, 0.0, 1.0, 0.25, 0.3125, 0, -0.875, 1);
    public static final class_265 SHAPE_1_3 = SHAPE0.method_1096(0, -1, 0);
    public static final class_265 SHAPE_1_41 = movedBox(0.0, 0.0, 0.0, 1.0, 0.625, 0.625, 0, -0.625, -0.625);
    public static final class_265 SHAPE_1_42 = movedBox(0.0, 0.0, 0.0, 1.0, 0.3125, 0.25, 0, -0.3125, -0.875);
    public static final class_265 SHAPE_1_43 = movedBox(0.0, 0.0, 0.0, 1.0, 0.25, 0.3125, 0, -0.875, -0.3125);
    public static final class_265 SHAPE_1_4 = SHAPE0.method_1096(0, 0, -1);
    public static final class_265 SHAPE_1 = class_259.method_17786(
            SHAPE0,
            SHAPE_1_11,
            SHAPE_1_12,
            SHAPE_1_13,
            SHAPE_1_1,
            SHAPE_1_21,
            SHAPE_1_22,
            SHAPE_1_23,
            SHAPE_1_2,
            SHAPE_1_31,
            SHAPE_1_32,
            SHAPE_1_33,
            SHAPE_1_3,
            SHAPE_1_41,
            SHAPE_1_42,
            SHAPE_1_43,
            SHAPE_1_4
    );

    /**
     * The same layout run along z: every box spans z 0–1, and the parts sit around the x and y
     * axes, with whole-cube copies one block off in +y, +x, −y and −x.
     */
    public static final class_265 SHAPE_2_11 = movedBox(0.0, 0.0, 0.0, 0.625, 0.625, 1.0, -0.625, 1, 0);
    public static final class_265 SHAPE_2_12 = movedBox(0.0, 0.0, 0.0, 0.25, 0.3125, 1.0, -0.875, 1, 0);
    public static final class_265 SHAPE_2_13 = movedBox(0.0, 0.0, 0.0, 0.3125, 0.25, 1.0, -0.3, 1.625, 0);
    public static final class_265 SHAPE_2_1 = SHAPE0.method_1096(0, 1, 0);
    public static final class_265 SHAPE_2_21 = movedBox(0.0, 0.0, 0.0, 0.625, 0.625, 1.0, 1, 1, 0);
    public static final class_265 SHAPE_2_22 = movedBox(0.0, 0.0, 0.0, 0.25, 0.3125, 1.0, 1.625, 1, 0);
    public static final class_265 SHAPE_2_23 = movedBox(0.0, 0.0, 0.0, 0.3125, 0.25, 1.0, 1, 1.625, 0);
    public static final class_265 SHAPE_2_2 = SHAPE0.method_1096(1, 0, 0);
    public static final class_265 SHAPE_2_31 = movedBox(0.0, 0.0, 0.0, 0.625, 0.625, 1.0, 1, -0.625, 0);
    public static final class_265 SHAPE_2_32 = movedBox(0.0, 0.0, 0.0, 0.25, 0.3125, 1.0, 1.625, -0.3125, 0);
    public static final class_265 SHAPE_2_33 = movedBox(0.0, 0.0, 0.0, 0.3125, 0.25, 1.0, 1, -0.875, 0);
    public static final class_265 SHAPE_2_3 = SHAPE0.method_1096(0, -1, 0);
    public static final class_265 SHAPE_2_41 = movedBox(0.0, 0.0, 0.0, 0.625, 0.625, 1.0, -0.625, -0.625, 0);
    public static final class_265 SHAPE_2_42 = movedBox(0.0, 0.0, 0.0, 0.25, 0.3125, 1.0, -0.875, -0.3125, 0);
    public static final class_265 SHAPE_2_43 = movedBox(0.0, 0.0, 0.0, 0.3125, 0.25, 1.0, -0.3125, -0.875, 0);
    public static final class_265 SHAPE_2_4 = SHAPE0.method_1096(-1, 0, 0);
    public static final class_265 SHAPE_2 = class_259.method_17786(
            SHAPE0,
            SHAPE_2_11,
            SHAPE_2_12,
            SHAPE_2_13,
            SHAPE_2_1,
            SHAPE_2_21,
            SHAPE_2_22,
            SHAPE_2_23,
            SHAPE_2_2,
            SHAPE_2_31,
            SHAPE_2_32,
            SHAPE_2_33,
            SHAPE_2_3,
            SHAPE_2_41,
            SHAPE_2_42,
            SHAPE_2_43,
            SHAPE_2_4
    );

    /**
     * Derived from SHAPE_2 rather than written out, so edits to the SHAPE_2 parts carry over to
     * the vertical shape.
     */
    public static final class_265 SHAPE_VERTICAL = rotateZAxisToYAxis(SHAPE_2);

    public TankBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Each case pairs two opposite directions, so both facings along one axis share a shape;
        // with all six directions listed, the switch needs no default branch.
        class_2350 direction = state.method_11654(field_10927);
        return switch (direction) {
            case field_11034, field_11039 -> SHAPE_1;
            case field_11043, field_11035 -> SHAPE_2;
            case field_11036, field_11033 -> SHAPE_VERTICAL;
        };
    }

    @Override
    protected class_1269 method_55765(
            class_1799 stack,
            class_2680 state,
            class_1937 world,
            class_2338 pos,
            class_1657 player,
            class_1268 hand,
            class_3965 hit
    ) {
        // With an empty hand this handler steps aside, letting method_55766 show the tank status
        // instead.
        if (stack.method_7960()) {
            return class_1269.field_52423;
        }

        // Items without fluid storage pass, leaving their own use behaviour to run; this check
        // comes before the client check so both sides give the same answer.
        ContainerItemContext itemContext = ContainerItemContext.forPlayerInteraction(player, hand);
        if (itemContext.find(FluidStorage.ITEM) == null) {
            return class_1269.field_5811;
        }

        // The client only reports success; the transfer itself runs on the server, and the change
        // reaches clients through TankBlockEntity's update packet.
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        // FluidStorageUtil moves fluid between the held container and the tank's storage in
        // whichever direction applies.
        if (world.method_8321(pos) instanceof TankBlockEntity tank
                && FluidStorageUtil.interactWithFluidStorage(tank.getFluidStorage(), player, hand)) {
            return class_1269.field_5812;
        }

        return class_1269.field_5812;
    }

    @Override
    protected class_1269 method_55766(
            class_2680 state,
            class_1937 world,
            class_2338 pos,
            class_1657 player,
            class_3965 hit
    ) {
        // Only the server builds and sends the status text; the true argument shows it as an
        // overlay rather than a chat line.
        if (!world.field_9236 && world.method_8321(pos) instanceof TankBlockEntity tank) {
            player.method_7353(getTankStatus(tank), true);
        }

        return class_1269.field_5812;
    }

    @Override
    protected MapCodec<? extends TankBlock> method_53969() {
        return CODEC;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Clicking the top or bottom of a block uses that face, giving a vertical tank; clicking
        // any side faces the tank opposite the placer's horizontal facing.
        class_2350 clickedFace = context.method_8038();
        class_2350 facing = clickedFace.method_10166() == class_2350.class_2351.field_11052
                ? clickedFace
                : context.method_8042().method_10153();
        return this.method_9564().method_11657(field_10927, facing);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The facing must be declared here, because method_9530 reads it and method_9605 sets it,
        // and neither works on a state that lacks the property.
        builder.method_11667(field_10927);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TankBlockEntity(pos, state);
    }

    @Override
    protected boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        // Scales stored over capacity to 0–15 and rounds down: 324,000 of 648,000 droplets gives
        // 7.5, so 7, and only a full tank gives 15. Capacity is a nonzero constant, so this never
        // divides by zero; with no tank entity at the position the output is 0.
        if (world.method_8321(pos) instanceof TankBlockEntity tank) {
            return (int) Math.floor(tank.getStoredAmount() * 15.0 / tank.getCapacity());
        }

        return 0;
    }

    private static class_265 movedBox(
            double minX,
            double minY,
            double minZ,
            double maxX,
            double maxY,
            double maxZ,
            double moveX,
            double moveY,
            double moveZ
    ) {
        return class_259.method_1081(minX, minY, minZ, maxX, maxY, maxZ)
                .method_1096(moveX, moveY, moveZ);
    }

    /**
     * Swaps the y and z bounds of every box, mirroring the shape across the plane y = z so that
     * length along z becomes length along y. For example SHAPE_2_11 at x −0.625–0, y 1–1.625, z
     * 0–1 becomes y 0–1, z 1–1.625. The union starts from an empty shape, so an empty input
     * returns an empty shape.
     */
    private static class_265 rotateZAxisToYAxis(class_265 shape) {
        class_265 rotated = class_259.method_1073();
        for (class_238 box : shape.method_1090()) {
            rotated = class_259.method_1084(
                    rotated,
                    class_259.method_1081(box.field_1323, box.field_1321, box.field_1322, box.field_1320, box.field_1324, box.field_1325)
            );
        }

        return rotated;
    }

    private static class_2561 getTankStatus(TankBlockEntity tank) {
        // Amounts are shown in millibuckets; the empty case names no fluid, since a blank variant
        // has none to show.
        long storedMb = toMillibuckets(tank.getStoredAmount());
        long capacityMb = toMillibuckets(tank.getCapacity());
        if (tank.isEmpty()) {
            return class_2561.method_43470("Tank: Empty / " + capacityMb + " mB");
        }

        return class_2561.method_43473()
                .method_10852(class_2561.method_43470("Tank: "))
                .method_10852(FluidVariantAttributes.getName(tank.getStoredFluid()))
                .method_10852(class_2561.method_43470(" " + storedMb + " / " + capacityMb + " mB"));
    }

    /**
     * Fabric counts 81,000 droplets per bucket, so the 648,000-droplet capacity reads 8000 mB;
     * integer division truncates, so 80 droplets show as 0 mB.
     */
    private static long toMillibuckets(long droplets) {
        return droplets * 1000L / FluidConstants.BUCKET;
    }
}
