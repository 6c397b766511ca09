package ru.pelnovia.little_utility.client.feature;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.pelnovia.little_utility.client.config.ModConfig;

/**
 * Fast place / fast break toggles; the cooldowns are zeroed by the keybind handler.
 */
@Environment(EnvType.CLIENT)
public final class FastActionFeature {

    private FastActionFeature() {
    }

    /** Flips {@link ModConfig#fastPlace} and saves. */
    public static void toggleFastPlace() {
        // Saved on every flip so the setting outlives a restart; this needs load() first, and a
        // failed write throws UncheckedIOException.
        ModConfig.INSTANCE.fastPlace = !ModConfig.INSTANCE.fastPlace;
        ModConfig.save();
    }

    /** Flips {@link ModConfig#fastBreak} and saves. */
    public static void toggleFastBreak() {
        ModConfig.INSTANCE.fastBreak = !ModConfig.INSTANCE.fastBreak;
        ModConfig.save();
    }
}
