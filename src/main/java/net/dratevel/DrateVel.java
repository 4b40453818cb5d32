/*
 * Registers five tank blocks, each with a block item of the same id, and one block entity type
 * shared by all of them, all during static initialization of this class. onInitialize then lists
 * the five blocks in one creative tab and exposes each tank entity's fluid storage through
 * Fabric's FluidStorage.SIDED lookup. Any code that queries that lookup at a tank's position gets
 * that tank's storage. A server-start log line is also hooked here.
 */
package net.dratevel;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DrateVel implements ModInitializer {

    public static final String MOD_ID = "dratevel";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Static initializers run top to bottom, so these five blocks must stay above
     * TANK_BLOCK_ENTITY, whose builder receives them; moved below it, the builder would get null
     * blocks.
     */
    public static final class_2248 BLACK_TANK_BLOCK = registerTankBlock("black_tank_block");
    public static final class_2248 RED_TANK_BLOCK = registerTankBlock("red_tank_block");
    public static final class_2248 GREEN_TANK_BLOCK = registerTankBlock("green_tank_block");
    public static final class_2248 BLUE_TANK_BLOCK = registerTankBlock("blue_tank_block");
    public static final class_2248 COPPER_TANK_BLOCK = registerTankBlock("copper_tank_block");

    /**
     * A single type, registered as dratevel:tank, covers all five blocks; TankBlockEntity's
     * constructor reads this field, and TankBlock.method_10123 creates one entity per placed tank.
     */
    public static final class_2591<TankBlockEntity> TANK_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            id("tank"),
            FabricBlockEntityTypeBuilder.create(
                    TankBlockEntity::new,
                    BLACK_TANK_BLOCK,
                    RED_TANK_BLOCK,
                    GREEN_TANK_BLOCK,
                    BLUE_TANK_BLOCK,
                    COPPER_TANK_BLOCK
            ).build()
    );

    @Override
    public void onInitialize() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> {
            entries.method_45421(BLACK_TANK_BLOCK);
            entries.method_45421(RED_TANK_BLOCK);
            entries.method_45421(GREEN_TANK_BLOCK);
            entries.method_45421(BLUE_TANK_BLOCK);
            entries.method_45421(COPPER_TANK_BLOCK);
        });

        // The lambda ignores the direction, so every side of a tank answers with the same storage
        // object.
        FluidStorage.SIDED.registerForBlockEntity(
                (tank, direction) -> tank.getFluidStorage(),
                TANK_BLOCK_ENTITY
        );

        ServerLifecycleEvents.SERVER_STARTING.register(server -> LOGGER.info("HELLO from server starting"));
    }

    /**
     * Builds both registry keys from one id, e.g. "copper_tank_block" gives
     * dratevel:copper_tank_block for the block and for its item. Each settings object receives its
     * key before the block or item is constructed, and the block is registered before the item
     * that wraps it.
     */
    private static class_2248 registerTankBlock(String name) {
        class_2960 id = id(name);
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7924.field_41254, id);
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, id);

        class_2248 block = new TankBlock(class_4970.class_2251.method_9637()
                .method_63500(blockKey)
                .method_9629(0.5f, 6.0f)
                .method_9626(class_2498.field_11533)
                .method_51369()
                .method_9624());
        class_2378.method_39197(class_7923.field_41175, blockKey, block);

        class_2378.method_39197(
                class_7923.field_41178,
                itemKey,
                new class_1747(block, new class_1792.class_1793().method_63686(itemKey).method_63685())
        );

        return block;
    }

    /**
     * Puts a path under MOD_ID, so "tank" becomes dratevel:tank.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
