package ru.pelnovia.little_utility.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.pelnovia.little_utility.client.feature.CooldownViewFeature;

/**
 * Renders the cooldown overlay on the vanilla hotbar.
 *
 * <p>Injects at the tail of the hotbar render ({@code method_1759}) so the
 * items are already painted when the overlay is drawn on top of them. The
 * paint logic lives in {@link CooldownViewFeature} so this mixin stays a thin
 * pass-through.</p>
 *
 * @see ru.pelnovia.little_utility.client.feature.CooldownViewFeature
 * @see ru.pelnovia.little_utility.mixin.client.HandledScreenMixin
 */
@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public abstract class InGameHudMixin {

    /**
     * Draws the cooldown overlay on top of the hotbar at the tail of
     * {@code method_1759}.
     *
     * @param context     draw context for the whole HUD
     * @param tickCounter render tick counter (unused — kept only to match the
     *                    {@code method_1759} signature)
     * @param ci          mixin callback marker (unused — the overlay never cancels vanilla)
     */
    @Inject(
        method = "method_1759",
        at = @At("TAIL")
    )
    private void little_utility$onRenderHotbar(
        class_332 context,
        class_9779 tickCounter,
        CallbackInfo ci
    ) {
        // This runs every time the hotbar is drawn. No ModConfig flag is checked here, so the
        // on/off decision is left to renderHotbarOverlay.
        CooldownViewFeature.renderHotbarOverlay(context);
    }
}
