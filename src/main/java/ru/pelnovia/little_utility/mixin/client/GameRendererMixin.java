package ru.pelnovia.little_utility.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.pelnovia.little_utility.client.feature.NightVisionFeature;

/**
 * Overrides the night-vision strength for the local player so the scene is
 * lit at full brightness while the night-vision feature is rendering.
 *
 * <p>The state check is delegated to
 * {@link ru.pelnovia.little_utility.client.feature.NightVisionFeature#shouldRender()}.</p>
 *
 * @see ru.pelnovia.little_utility.client.feature.NightVisionFeature
 */
@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public abstract class GameRendererMixin {

    /**
     * Forces the night-vision strength to {@code 1.0} for the local player when
     * {@link ru.pelnovia.little_utility.client.feature.NightVisionFeature#shouldRender()}
     * is {@code true}. The injection fires at {@code HEAD} and cancels with the
     * overridden value, so vanilla code below never runs in that case.
     *
     * @param entity     the entity whose night-vision strength is queried
     * @param tickDelta  partial-tick delta from the render path
     * @param cir        callback info that carries the overridden return value
     */
    @Inject(
        method = "method_3174",
        at = @At("HEAD"),
        cancellable = true
    )
    private static void little_utility$getNightVisionStrength(
        class_1309 entity,
        float tickDelta,
        CallbackInfoReturnable<Float> cir
    ) {
        // This is an identity check against the client's current player, so every other living
        // entity keeps the vanilla strength even while the feature is on.
        if (entity == class_310.method_1551().field_1724
            && NightVisionFeature.shouldRender()) {
            // Setting a return value on this cancellable HEAD injection skips the vanilla
            // calculation entirely. The player therefore gets 1.0F whether or not they have the
            // effect.
            cir.setReturnValue(1.0F);
        }
    }
}
