package ru.pelnovia.little_utility.client.modmenu;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.pelnovia.little_utility.client.config.YaclConfigScreen;

/**
 * Mod Menu entry point — opens the config screen from the Mods list.
 *
 * <p>The factory simply forwards the {@code parent} screen to
 * {@link YaclConfigScreen}.</p>
 */
@Environment(EnvType.CLIENT)
public class ModMenuApiImpl implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // A new screen is built on each open, and Mod Menu's parent screen is passed through
        // unchanged.
        return parent -> YaclConfigScreen.create(parent);
    }
}
