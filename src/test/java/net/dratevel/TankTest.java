/*
 * JUnit tests for the tank mod, run against the stub Minecraft and Fabric classes. The static
 * block initializes the mod once per class load. JUnit builds a new instance per test method, so
 * each test gets fresh server and client worlds, a new player and a tank already placed at (0, 64,
 * 0) in the server world. Helpers use the block with an item, read its empty-hand message and
 * placement facing, and insert water through a transaction.
 */
package net.dratevel;

import static net.minecraft.class_1268.*;
import static net.minecraft.class_1269.*;
import static net.minecraft.class_1802.*;
import static net.minecraft.class_2350.*;
import static net.minecraft.class_7923.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.transfer.v1.fluid.*;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class TankTest {
    static {
        // Must run only once: the registries and listener lists are static, so a second call would
        // register listeners again and break the counts checked below.
        new DrateVel().onInitialize();
    }

    private static final FluidVariant WATER = FluidVariant.of(class_3612.field_15910);
    private final TankBlock block = (TankBlock) DrateVel.BLACK_TANK_BLOCK;
    private final class_2680 state = block.method_9564();
    private final class_2338 pos = new class_2338(0, 64, 0);
    private final class_1937 world = new class_1937(false);
    private final class_1937 client = new class_1937(true);
    private final class_1657 player = new class_1657();
    /**
     * Field initializers run top to bottom, so place sees pos, state and world already set; moving
     * this line above them would pass nulls.
     */
    private final TankBlockEntity tank = place(world);

    private TankBlockEntity place(class_1937 world) {
        world.method_8501(pos, state);
        return (TankBlockEntity) world.method_8321(pos);
    }

    // Uses the item on the tank, which must succeed, and returns the item then in hand.
    private class_1792 use(class_1937 world, class_1792 item) {
        player.method_6122(field_5808, new class_1799(item));
        // The argument is a second stack of the same item; a bucket swap replaces the stack held
        // in the hand, so the result is read back from the player.
        assertEquals(field_5812, block.method_55765(new class_1799(item), state, world, pos, player, field_5808, null));
        return player.method_5998(field_5808).method_7909();
    }

    private String status() {
        block.method_55766(state, world, pos, player, null);
        return player.lastMessage.method_10851();
    }

    private class_2350 facing(class_2350 clickedFace, class_2350 playerFacing) {
        return block.method_9605(new class_1750(clickedFace, playerFacing)).method_11654(class_2318.field_10927);
    }

    /**
     * The tank must take all 1000 units (1000/81000 of a bucket here). Without commit, closing
     * makes the stub storage restore its old values and skip its change callback.
     */
    private static void insertWater(TankBlockEntity tank, boolean commit) {
        try (Transaction transaction = Transaction.openOuter()) {
            assertEquals(1000, tank.getFluidStorage().insert(WATER, 1000, transaction));
            if (commit) transaction.commit();
        }
    }

    @Test
    void modStartRegistersTanksAndEntrypoints() throws IOException {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).listeners.forEach(listener -> listener.modifyEntries(entries));
        String[] colours = {"black", "red", "green", "blue", "copper"};
        assertEquals(5, entries.entries.size());
        // Colours must follow registration order, as entries are compared by index.
        for (int i = 0; i < 5; i++) {
            class_2960 id = DrateVel.id(colours[i] + "_tank_block");
            assertSame(entries.entries.get(i), field_41175.method_10223(id));
            assertInstanceOf(class_1747.class, field_41178.method_10223(id));
        }
        assertSame(DrateVel.TANK_BLOCK_ENTITY, field_41181.method_10223(DrateVel.id("tank")));
        assertEquals(1, ServerLifecycleEvents.SERVER_STARTING.listeners.size());
        // Whitespace is stripped so the file's layout doesn't matter, but main must come before
        // client.
        String modJson = new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes()).replaceAll("\\s", "");
        assertTrue(modJson.contains("\"main\":[\"net.dratevel.DrateVel\"],\"client\":[\"net.dratevel.DrateVelClient\"]"));
    }

    @Test
    void clientStartLogsUsername() {
        new class_310(new class_320("Alex"));
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        new DrateVelClient().onInitializeClient();
        System.setErr(err);
        assertTrue(log.toString().contains("MINECRAFT NAME >> Alex"));
    }

    @Test
    void placementFacingAndShapes() {
        assertEquals(field_11036, facing(field_11036, field_11043));
        // By the stub's direction order, clicking the up face gives up, while clicking east while
        // facing north gives south: method_10153 turns ordinal 2 into 2 XOR 1 = 3.
        assertEquals(field_11035, facing(field_11034, field_11043));
        for (class_2350 facing : class_2350.values()) {
            // The axis index is (ordinal / 2 + 1) % 3, so west/east map to field_11048 and expect
            // SHAPE_1, north/south expect SHAPE_2, and down/up expect SHAPE_VERTICAL.
            class_265 expected = switch (facing.method_10166()) {
                case field_11048 -> TankBlock.SHAPE_1;
                case field_11051 -> TankBlock.SHAPE_2;
                case field_11052 -> TankBlock.SHAPE_VERTICAL;
            };
            assertSame(expected, block.method_9530(state.method_11657(class_2318.field_10927, facing), world, pos, null));
        }
    }

    @Test
    void bucketsFillAndDrainTheTank() {
        assertSame(field_8550, use(world, field_8705));
        assertEquals(81_000, tank.getStoredAmount());
        assertSame(field_8705, use(world, field_8550));
        assertTrue(tank.isEmpty());
        use(world, field_8705);
        // With water stored, a lava bucket can't take water (it isn't blank) or give lava (the
        // variant differs), yet use must still succeed and the amount stays 81 000.
        assertSame(field_8187, use(world, field_8187));
        assertEquals(81_000, tank.getStoredAmount());

        assertEquals(field_52423, block.method_55765(class_1799.field_8037, state, world, pos, player, field_5810, null));
        player.method_6122(field_5808, new class_1799(field_41178.method_10223(DrateVel.id("red_tank_block"))));
        // The stub FluidStorage.ITEM finds no storage for a tank item, and field_5811 is expected.
        assertEquals(field_5811, block.method_55765(player.method_5998(field_5808), state, world, pos, player, field_5808, null));
        TankBlockEntity clientTank = place(client);
        assertSame(field_8705, use(client, field_8705));
        assertTrue(clientTank.isEmpty());
    }

    @Test
    void emptyHandShowsContents() {
        assertEquals("Tank: Empty / 8000 mB", status());
        use(world, field_8705);
        // One bucket, 81 000 units, shows as 1000 mB, so the 8000 mB capacity is 648 000 units.
        assertEquals("Tank: Water 1000 / 8000 mB", status());
    }

    @Test
    void comparatorReadsFill() {
        // After n buckets (n ≥ 1) the expected output is 2n - 1, reaching 15 at 8. The ninth use
        // moves nothing, as insert gets min(81 000, 0) = 0.
        for (int output : new int[] {0, 1, 3, 5, 7, 9, 11, 13, 15}) {
            assertEquals(output, block.method_9572(state, world, pos));
            use(world, field_8705);
        }
        assertEquals(648_000, tank.getStoredAmount());
    }

    @Test
    void otherModsReachOneStorageFromEverySide() {
        for (class_2350 side : class_2350.values()) {
            assertSame(tank.getFluidStorage(), FluidStorage.SIDED.find(world, pos, side));
        }
        insertWater(tank, false);
        assertTrue(tank.isEmpty() && !tank.dirty && world.listenerUpdates.isEmpty());
        insertWater(tank, true);
        assertEquals(1000, tank.getStoredAmount());
        assertTrue(tank.dirty);
        // The stub world adds pos on each method_8413 or method_8455 call, so two updates are
        // expected.
        assertEquals(List.of(pos, pos), world.listenerUpdates);

        TankBlockEntity clientTank = place(client);
        insertWater(clientTank, true);
        assertTrue(clientTank.dirty && client.listenerUpdates.isEmpty());
    }

    @Test
    void contentsAreSavedLoadedAndSynced() {
        use(world, field_8705);
        TankBlockEntity loaded = new TankBlockEntity(pos, state);
        loaded.read(tank.method_38244(null));
        assertEquals(WATER, loaded.getStoredFluid());
        assertEquals(81_000, loaded.getStoredAmount());
        // An empty compound must leave the tank empty, so reading replaces old contents instead of
        // merging.
        loaded.read(new class_2487());
        assertTrue(loaded.isEmpty());

        TankBlockEntity clientTank = place(client);
        // The stub packet takes its compound from method_16887, so the client sees 81 000 only if
        // the tank fills that compound.
        class_2622 packet = (class_2622) tank.method_38235();
        assertEquals(pos, packet.pos());
        clientTank.read(packet.nbt());
        assertEquals(81_000, clientTank.getStoredAmount());
    }
}
