package ru.pelnovia.little_utility.client.keybind;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import ru.pelnovia.little_utility.client.config.ModConfig;
import ru.pelnovia.little_utility.client.feature.AutoSprintFeature;
import ru.pelnovia.little_utility.client.feature.FastActionFeature;
import ru.pelnovia.little_utility.client.feature.MiddleClickPearlFeature;
import ru.pelnovia.little_utility.client.feature.NightVisionFeature;
import ru.pelnovia.little_utility.client.feature.TpsSyncFeature;
import ru.pelnovia.little_utility.mixin.client.ClientPlayerInteractionManagerAccessor;
import ru.pelnovia.little_utility.mixin.client.MinecraftClientAccessor;

/**
 * Polls the mod keybinds at the end of every client tick, toggles / triggers the
 * matching features and runs their per-tick hooks.
 *
 * <p>Every toggle shows an action-bar message using the
 * {@code little_utility.feature.<id>.on|off} translation keys. The
 * {@code auto_sprint}, {@code cooldown_view} and {@code tps_sync} hotkeys flip
 * the matching {@link ModConfig} flag and save the config. The
 * {@code middle_click_pearl} hotkey is a one-shot trigger rather than a toggle.</p>
 *
 * <p><b>Kill-switch:</b> when {@link ModConfig#enabled} is off (or the config is
 * not loaded) the dispatcher only drains all seven mod keys, so no stale presses
 * fire on re-enable.</p>
 *
 * @see ModKeybinds
 * @see ModConfig
 */
@Environment(EnvType.CLIENT)
public final class KeybindHandler {

    private KeybindHandler() {
    }

    /**
     * Registers the per-tick keybind poller.
     */
    public static void register() {
        // Register once: a second registration would run the per-tick feature hooks twice per
        // tick.
        ClientTickEvents.END_CLIENT_TICK.register(KeybindHandler::handle);
    }

    /**
     * The per-tick body, installed on the {@code END_CLIENT_TICK} slot.
     */
    private static void handle(class_310 client) {
        // A config that is not loaded counts as disabled. Returning here also keeps every later
        // ModConfig.INSTANCE read in this method non-null.
        if (ModConfig.INSTANCE == null || !ModConfig.INSTANCE.enabled) {
            drainAll();
            return;
        }

        // Feature toggles.
        while (ModKeybinds.FAST_PLACE.method_1436()) {
            // Each pass handles one queued press, so two presses in one tick toggle twice and end
            // back where they began.
            FastActionFeature.toggleFastPlace();
            // The flag is read after the toggle, so the message reports the new state.
            sendFeedback(client, ModConfig.INSTANCE.fastPlace, "little_utility.feature.fast_place.on", "little_utility.feature.fast_place.off");
        }
        while (ModKeybinds.FAST_BREAK.method_1436()) {
            FastActionFeature.toggleFastBreak();
            sendFeedback(client, ModConfig.INSTANCE.fastBreak, "little_utility.feature.fast_break.on", "little_utility.feature.fast_break.off");
        }
        while (ModKeybinds.NIGHT_VISION.method_1436()) {
            NightVisionFeature.toggle();
            // Night vision reports the feature's own state rather than a ModConfig flag.
            sendFeedback(client, NightVisionFeature.isActive(), "little_utility.feature.night_vision.on", "little_utility.feature.night_vision.off");
        }
        // Toggle-mode flips of the persistent ModConfig booleans.
        while (ModKeybinds.AUTO_SPRINT.method_1436()) {
            // Flip, save, then report. A save happens on every press, so two presses in one tick
            // write the file twice.
            ModConfig.INSTANCE.autoSprint = !ModConfig.INSTANCE.autoSprint;
            ModConfig.save();
            sendFeedback(client, ModConfig.INSTANCE.autoSprint, "little_utility.feature.auto_sprint.on", "little_utility.feature.auto_sprint.off");
        }
        while (ModKeybinds.COOLDOWN_VIEW.method_1436()) {
            ModConfig.INSTANCE.cooldownView = !ModConfig.INSTANCE.cooldownView;
            ModConfig.save();
            sendFeedback(client, ModConfig.INSTANCE.cooldownView, "little_utility.feature.cooldown_view.on", "little_utility.feature.cooldown_view.off");
        }
        while (ModKeybinds.TPS_SYNC.method_1436()) {
            ModConfig.INSTANCE.tpsSync = !ModConfig.INSTANCE.tpsSync;
            ModConfig.save();
            sendFeedback(client, ModConfig.INSTANCE.tpsSync, "little_utility.feature.tps_sync.on", "little_utility.feature.tps_sync.off");
        }
        // Middle-click pearl is a one-shot trigger, not a toggle — there is no
        // config flag to flip, so it fires directly on press.
        while (ModKeybinds.MIDDLE_CLICK_PEARL.method_1436()) {
            MiddleClickPearlFeature.activate(client);
        }

        // Per-tick feature logic, run once per tick outside the press loops.
        NightVisionFeature.tick(client);
        // These hooks run after the press loops, so a toggle made this tick already applies to
        // this tick's feature logic.
        AutoSprintFeature.tick(client);
        TpsSyncFeature.tick(client);
        MiddleClickPearlFeature.tick(client);

        // Fast place / fast break: reset the vanilla cooldowns every tick.
        if (client.field_1724 != null) {
            // Both cooldown resets sit under the non-null check on field_1724, so nothing is
            // touched while no player is loaded.
            if (ModConfig.INSTANCE.fastPlace) {
                ((MinecraftClientAccessor) client).little_utility$setItemUseCooldown(0);
            }
            // The break cooldown is zeroed only when field_1761 and field_1765 are both non-null
            // and the hit type equals class_240.field_1332. Otherwise the vanilla cooldown is left
            // alone.
            if (ModConfig.INSTANCE.fastBreak && client.field_1761 != null && client.field_1765 != null
                    && client.field_1765.method_17783() == class_239.class_240.field_1332) {
                ((ClientPlayerInteractionManagerAccessor) client.field_1761).little_utility$setBlockBreakingCooldown(0);
            }
        }
    }

    /**
     * Drains all seven mod keys so no presses queue up while the mod is
     * disabled. Without this, re-enabling would fire every pending press
     * queued during the disabled window.
     */
    private static void drainAll() {
        // The empty bodies only consume presses. This list must name the same seven keys that
        // handle polls, or a missing key would fire its queued presses on re-enable.
        while (ModKeybinds.FAST_PLACE.method_1436()) { }
        while (ModKeybinds.FAST_BREAK.method_1436()) { }
        while (ModKeybinds.NIGHT_VISION.method_1436()) { }
        while (ModKeybinds.AUTO_SPRINT.method_1436()) { }
        while (ModKeybinds.COOLDOWN_VIEW.method_1436()) { }
        while (ModKeybinds.TPS_SYNC.method_1436()) { }
        while (ModKeybinds.MIDDLE_CLICK_PEARL.method_1436()) { }
    }

    /**
     * Shows an action-bar message using the on or off translation key the
     * caller picks. No-op if the local player is not loaded.
     */
    private static void sendFeedback(class_310 client, boolean enabled, String onKey, String offKey) {
        // The toggle has already happened by now; a missing player loses only the message.
        if (client.field_1724 == null) {
            return;
        }
        client.field_1724.method_7353(class_2561.method_43471(enabled ? onKey : offKey), true);
    }
}
