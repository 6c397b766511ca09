package ru.pelnovia.little_utility.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.pelnovia.little_utility.client.config.ModConfig;
import ru.pelnovia.little_utility.client.keybind.KeybindHandler;
import ru.pelnovia.little_utility.client.keybind.ModKeybinds;

/**
 * Client entrypoint: loads the config, then registers the keybinds and the tick handler.
 */
@Environment(EnvType.CLIENT)
public class LittleUtilityClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Load first: the feature tick hooks read ModConfig.INSTANCE without a null check, and it
        // stays null until this runs.
        ModConfig.load();
        ModKeybinds.register();
        KeybindHandler.register();
    }
}
