package ru.pelnovia.little_utility.client.feature;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import ru.pelnovia.little_utility.client.config.ModConfig;

/**
 * Full night vision for the local player (see the game renderer mixin); not saved.
 */
@Environment(EnvType.CLIENT)
public final class NightVisionFeature {

    private static boolean active;

    private NightVisionFeature() {
    }

    /** Switches the feature on or off. */
    public static void toggle() {
        active = !active;
    }

    /** Whether the feature is on. */
    public static boolean isActive() {
        return active;
    }

    /** Switches the feature off when no player is loaded, since it is not kept. */
    public static void tick(class_310 client) {
        // Any tick with no player clears it, so leaving a world switches it off.
        if (client.field_1724 == null) {
            active = false;
        }
    }

    /** Whether the renderer forces night vision: the feature is on and the mod enabled. */
    public static boolean shouldRender() {
        // The kill switch hides it without clearing active, so re-enabling the mod brings it back.
        return active && ModConfig.INSTANCE != null && ModConfig.INSTANCE.enabled;
    }
}
