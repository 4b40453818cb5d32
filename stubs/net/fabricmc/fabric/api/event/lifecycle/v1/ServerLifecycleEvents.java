// Replaces Fabric API's ServerLifecycleEvents
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public interface ServerLifecycleEvents {
    Event<ServerStarting> SERVER_STARTING = new Event<>();

    interface ServerStarting {
        void onServerStarting(MinecraftServer server);
    }
}
