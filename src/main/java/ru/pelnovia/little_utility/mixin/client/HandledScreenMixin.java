package ru.pelnovia.little_utility.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1735;
import net.minecraft.class_332;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.pelnovia.little_utility.client.feature.CooldownViewFeature;

/**
 * Hooks the per-slot draw of container screens so the cooldown overlay can be
 * drawn on top of each slot.
 *
 * <p>The actual render is delegated to
 * {@link ru.pelnovia.little_utility.client.feature.CooldownViewFeature#renderOverlay}
 * — this mixin only forwards the per-slot draw call.</p>
 *
 * @see ru.pelnovia.little_utility.client.feature.CooldownViewFeature
 * @see ru.pelnovia.little_utility.mixin.client.InGameHudMixin
 */
@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public abstract class HandledScreenMixin {

    /**
     * Draws the cooldown overlay for this slot at the tail of the per-slot
     * render — {@code @At("TAIL")} so the item icon is already drawn when the
     * overlay lands on top of it.
     *
     * @param context     draw context for the whole screen
     * @param slot        slot being drawn
     * @param mouseX      cursor X — present only to match the target signature
     * @param mouseY      cursor Y — present only to match the target signature
     * @param ci          mixin callback marker (unused — the overlay never cancels vanilla)
     */
    @Inject(
        method = "method_2385",
        at = @At("TAIL")
    )
    private void little_utility$onDrawSlot(
        class_332 context,
        class_1735 slot,
        int mouseX,
        int mouseY,
        CallbackInfo ci
    ) {
        // The cast goes through Object because the mixin class does not extend class_465 at
        // compile time; at runtime this is the target screen. This runs once for every slot drawn
        // each frame, with nothing filtered out here.
        CooldownViewFeature.renderOverlay((class_465<?>) (Object) this, context, slot);
    }
}
