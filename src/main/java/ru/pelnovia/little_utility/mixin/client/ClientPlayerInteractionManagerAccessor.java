package ru.pelnovia.little_utility.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes private state of the client interaction manager.
 *
 * <ul>
 *     <li>{@link #little_utility$getBlockBreakingCooldown()} /
 *         {@link #little_utility$setBlockBreakingCooldown(int)} — the block
 *         breaking cooldown, reset to zero by fast break.</li>
 *     <li>{@link #little_utility$getLastSelectedSlot()} /
 *         {@link #little_utility$setLastSelectedSlot(int)} /
 *         {@link #little_utility$syncSelectedSlot()} — the last-synced hotbar
 *         slot and the method that pushes it to the server.</li>
 * </ul>
 *
 * @see ru.pelnovia.little_utility.client.feature.FastActionFeature
 * @see ru.pelnovia.little_utility.client.feature.MiddleClickPearlFeature
 * @see ru.pelnovia.little_utility.mixin.client.MinecraftClientAccessor
 */
@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public interface ClientPlayerInteractionManagerAccessor {

    /** Reads {@code field_3716} (blockBreakingCooldown) — ticks left before another block can be broken. */
    @Accessor("field_3716")
    int little_utility$getBlockBreakingCooldown();

    /** Writes {@code field_3716} — fast-break sets this to {@code 0} so the break fires immediately. */
    @Accessor("field_3716")
    void little_utility$setBlockBreakingCooldown(int value);

    /** Reads {@code field_3721} (lastSelectedSlot) — the slot last pushed to the server. */
    @Accessor("field_3721")
    int little_utility$getLastSelectedSlot();

    /** Writes {@code field_3721}. */
    @Accessor("field_3721")
    void little_utility$setLastSelectedSlot(int value);

    /** Invokes {@code method_2911} — pushes the selected slot to the server. */
    @Invoker("method_2911")
    void little_utility$syncSelectedSlot();
}
