package ru.pelnovia.little_utility.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the private item-use cooldown field of the client.
 *
 * <p>Fast place resets the cooldown to zero on every tick while active, so
 * right-click item use does not wait out the standard delay.</p>
 *
 * @see ru.pelnovia.little_utility.client.feature.FastActionFeature
 */
@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public interface MinecraftClientAccessor {

    /** Reads {@code field_1752} (itemUseCooldown) — ticks left before another item can be used. */
    @Accessor("field_1752")
    int little_utility$getItemUseCooldown();

    /** Writes {@code field_1752} — fast-place sets this to {@code 0} so the next use fires immediately. */
    @Accessor("field_1752")
    void little_utility$setItemUseCooldown(int value);

}
