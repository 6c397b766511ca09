package ru.pelnovia.little_utility.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the {@code startTick} and {@code endTick} components of the item
 * cooldown manager's inner entry record, so the cooldown overlay can read the
 * per-entry timing.
 *
 * @see ItemCooldownManagerAccessor
 * @see ru.pelnovia.little_utility.client.feature.CooldownViewFeature
 */
@Environment(EnvType.CLIENT)
@Mixin(targets = "net/minecraft/class_1796$class_1797")
public interface ItemCooldownEntryAccessor {

    /** Reads {@code comp_3083} (startTick component) — the tick the cooldown began. */
    @Accessor("comp_3083")
    int little_utility$getStartTick();

    /** Reads {@code comp_3084} (endTick component) — the tick the cooldown ends. */
    @Accessor("comp_3084")
    int little_utility$getEndTick();
}
