/*
 * Builds a YACL screen with one tick box per ModConfig flag, each bound directly to a field of the
 * ModConfig.INSTANCE that exists when the screen is made. The getters and setters read and write
 * that object in place, and the screen's save step calls ModConfig.save to write it to the config
 * file. Each option's default comes from a freshly constructed ModConfig, so the defaults follow
 * the field initialisers.
 */
package ru.pelnovia.little_utility.client.config;

import java.util.function.Consumer;
import java.util.function.Supplier;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * Builds the YACL config screen: a tick box for each {@link ModConfig} flag.
 */
@Environment(EnvType.CLIENT)
public final class YaclConfigScreen {

    private YaclConfigScreen() {
    }

    /** Creates the config screen, which returns to {@code parent}. */
    public static class_437 create(class_437 parent) {
        // Captured once: the lambdas below close over this object, so if load() later replaces
        // INSTANCE, a screen that is already built still edits the old object; if load() has not
        // run yet, this is null and the getters throw.
        ModConfig config = ModConfig.INSTANCE;
        // A new instance carries only the field initialisers, so the defaults are enabled true and
        // every feature flag false.
        ModConfig defaults = new ModConfig();
        return YetAnotherConfigLib.createBuilder()
            .title(class_2561.method_43471("little_utility.config.title"))
            .category(ConfigCategory.createBuilder()
                .name(class_2561.method_43471("little_utility.config.title"))
                .option(option("enabled", defaults.enabled, () -> config.enabled, v -> config.enabled = v))
                .option(option("fastPlace", defaults.fastPlace, () -> config.fastPlace, v -> config.fastPlace = v))
                .option(option("fastBreak", defaults.fastBreak, () -> config.fastBreak, v -> config.fastBreak = v))
                .option(option("autoSprint", defaults.autoSprint, () -> config.autoSprint, v -> config.autoSprint = v))
                .option(option("cooldownView", defaults.cooldownView, () -> config.cooldownView, v -> config.cooldownView = v))
                .option(option("tpsSync", defaults.tpsSync, () -> config.tpsSync, v -> config.tpsSync = v))
                .build())
            .save(ModConfig::save)
            .build()
            .generateScreen(parent);
    }

    /**
     * The id is also the suffix of the translation key, e.g. "fastPlace" gives
     * little_utility.config.fastPlace.
     */
    private static Option<Boolean> option(String id, boolean def, Supplier<Boolean> getter, Consumer<Boolean> setter) {
        return Option.<Boolean>createBuilder()
            .name(class_2561.method_43471("little_utility.config." + id))
            .binding(def, getter, setter)
            .controller(TickBoxControllerBuilder::create)
            .build();
    }
}
