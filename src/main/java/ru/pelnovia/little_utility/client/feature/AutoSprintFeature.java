package ru.pelnovia.little_utility.client.feature;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import ru.pelnovia.little_utility.client.config.ModConfig;

/**
 * Sprints whenever the forward key is held, while {@link ModConfig#autoSprint} is on.
 */
@Environment(EnvType.CLIENT)
public final class AutoSprintFeature {

    private AutoSprintFeature() {
    }

    /** Per-tick hook. */
    public static void tick(class_310 client) {
        // Only ever turns sprinting on, and only with a player present; nothing here turns
        // sprinting off.
        if (ModConfig.INSTANCE.autoSprint && client.field_1724 != null && client.field_1690.field_1894.method_1434()) {
            client.field_1724.method_5728(true);
        }
    }
}
