package ru.pelnovia.little_utility.client.keybind;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

/**
 * Registers the mod's seven keybindings under the {@code little_utility}
 * category.
 *
 * <p>All bindings except {@link #MIDDLE_CLICK_PEARL} are unbound by default —
 * the user chooses the keys in the Minecraft controls screen. The keys live
 * under the {@code key.little_utility.*} translation namespace.</p>
 *
 * @see KeybindHandler
 */
@Environment(EnvType.CLIENT)
public final class ModKeybinds {

    /**
     * The custom category grouping all the mod's binds on the controls screen.
     * Declared before the key fields so it is initialised first.
     */
    public static final class_304.class_11900 CATEGORY =
        class_304.class_11900.method_74698(class_2960.method_60655("little_utility", "category"));

    /**
     * Toggle fast placing ({@link ru.pelnovia.little_utility.client.feature.FastActionFeature}).
     * Unbound by default.
     */
    public static final class_304 FAST_PLACE = new class_304(
        "key.little_utility.fast_place",
        GLFW.GLFW_KEY_UNKNOWN,
        CATEGORY
    );

    /**
     * Toggle fast breaking ({@link ru.pelnovia.little_utility.client.feature.FastActionFeature}).
     * Unbound by default.
     */
    public static final class_304 FAST_BREAK = new class_304(
        "key.little_utility.fast_break",
        GLFW.GLFW_KEY_UNKNOWN,
        CATEGORY
    );

    /**
     * Toggle night vision ({@link ru.pelnovia.little_utility.client.feature.NightVisionFeature}).
     * Unbound by default.
     */
    public static final class_304 NIGHT_VISION = new class_304(
        "key.little_utility.night_vision",
        GLFW.GLFW_KEY_UNKNOWN,
        CATEGORY
    );

    /**
     * Toggle automatic-sprint mode ({@link ru.pelnovia.little_utility.client.feature.AutoSprintFeature}).
     * Unbound by default.
     */
    public static final class_304 AUTO_SPRINT = new class_304(
        "key.little_utility.auto_sprint",
        GLFW.GLFW_KEY_UNKNOWN,
        CATEGORY
    );

    /**
     * Toggle the item-cooldown overlay
     * ({@link ru.pelnovia.little_utility.client.feature.CooldownViewFeature} — flips
     * {@link ru.pelnovia.little_utility.client.config.ModConfig#cooldownView}).
     * Unbound by default.
     */
    public static final class_304 COOLDOWN_VIEW = new class_304(
        "key.little_utility.cooldown_view",
        GLFW.GLFW_KEY_UNKNOWN,
        CATEGORY
    );

    /**
     * Toggle server-TPS sync
     * ({@link ru.pelnovia.little_utility.client.feature.TpsSyncFeature}). Unbound
     * by default.
     */
    public static final class_304 TPS_SYNC = new class_304(
        "key.little_utility.tps_sync",
        GLFW.GLFW_KEY_UNKNOWN,
        CATEGORY
    );

    /**
     * Triggers the middle-click pearl feature. Unlike the other binds here this
     * one is bound by default, to the middle mouse button.
     */
    public static final class_304 MIDDLE_CLICK_PEARL = new class_304(
        "key.little_utility.middle_click_pearl",
        class_3675.class_307.field_1672,
        GLFW.GLFW_MOUSE_BUTTON_MIDDLE,
        CATEGORY
    );

    /**
     * This class has no instances. Because the binds are static, register and KeybindHandler both
     * refer to the same objects.
     */
    private ModKeybinds() {
        // Utility holder — all members are static.
    }

    /**
     * Registers all binds with Fabric in declaration order.
     */
    public static void register() {
        // Every bind polled by KeybindHandler must be registered here. If one is missing, it has
        // no entry on the controls screen and cannot be rebound. CATEGORY is not a compile-time
        // constant, so it has to stay declared above the binds that use it in their initialisers.
        KeyBindingHelper.registerKeyBinding(FAST_PLACE);
        KeyBindingHelper.registerKeyBinding(FAST_BREAK);
        KeyBindingHelper.registerKeyBinding(NIGHT_VISION);
        KeyBindingHelper.registerKeyBinding(AUTO_SPRINT);
        KeyBindingHelper.registerKeyBinding(COOLDOWN_VIEW);
        KeyBindingHelper.registerKeyBinding(TPS_SYNC);
        KeyBindingHelper.registerKeyBinding(MIDDLE_CLICK_PEARL);
    }
}
