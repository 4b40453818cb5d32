/*
 * Runs the tank mod outside a game. It builds class_310 from a username (the first argument, else
 * "Player"), runs the mod and client initializers, fires the server-starting listeners and prints
 * the id of each block added to item group field_40195. It then places BLACK_TANK_BLOCK at (0, 64,
 * 0) in a non-client world and uses a water bucket on it from hand field_5808. It tries an empty
 * stack in field_5810, then prints the player's last message, the held item's id and the
 * comparator output.
 */
package net.dratevel;

import static net.minecraft.class_1268.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class TankExample {

    public static void main(String[] args) {
        new class_310(new class_320(args.length > 0 ? args[0] : "Player"));
        // DrateVel must be initialized before BLACK_TANK_BLOCK is read or any listener is fired.
        new DrateVel().onInitialize();
        new DrateVelClient().onInitializeClient();
        MinecraftServer server = new MinecraftServer();
        ServerLifecycleEvents.SERVER_STARTING.listeners.forEach(listener -> listener.onServerStarting(server));

        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).listeners.forEach(listener -> listener.modifyEntries(entries));
        entries.entries.forEach(entry -> System.out.println("Building blocks: " + class_7923.field_41175.method_10221((class_2248) entry)));

        class_1937 world = new class_1937(false);
        class_2338 pos = new class_2338(0, 64, 0);
        TankBlock tank = (TankBlock) DrateVel.BLACK_TANK_BLOCK;
        class_2680 state = tank.method_9605(new class_1750(class_2350.field_11043, class_2350.field_11043));
        world.method_8501(pos, state);

        class_1657 player = new class_1657();
        player.method_6122(field_5808, new class_1799(class_1802.field_8705));
        tank.method_55765(player.method_5998(field_5808), state, world, pos, player, field_5808, null);
        if (tank.method_55765(class_1799.field_8037, state, world, pos, player, field_5810, null) == class_1269.field_52423) {
            tank.method_55766(state, world, pos, player, null);
        }
        System.out.println("Message: " + player.lastMessage.method_10851()
                + "\nIn hand: " + class_7923.field_41178.method_10221(player.method_5998(field_5808).method_7909())
                + "\nComparator output: " + tank.method_9572(state, world, pos));
    }
}
