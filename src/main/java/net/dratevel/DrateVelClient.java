/*
 * Client-only entry point that, when the client mod initializes, logs a greeting and then a name
 * read from the running client instance.
 */
package net.dratevel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class DrateVelClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        DrateVel.LOGGER.info("HELLO FROM CLIENT SETUP");
        DrateVel.LOGGER.info("MINECRAFT NAME >> {}", class_310.method_1551().method_1548().method_1676());
    }
}
