package ru.pelnovia.little_utility.mixin.client;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1796;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the private state of the vanilla item cooldown manager for
 * {@link ru.pelnovia.little_utility.client.feature.CooldownViewFeature}.
 *
 * <ul>
 *     <li>{@link #little_utility$getEntries()} — the active cooldown entries;
 *         their timing is read via {@link ItemCooldownEntryAccessor}.</li>
 *     <li>{@link #little_utility$getTick()} — the manager's tick counter.</li>
 * </ul>
 *
 * @see ItemCooldownEntryAccessor
 * @see ru.pelnovia.little_utility.client.feature.CooldownViewFeature
 */
@Environment(EnvType.CLIENT)
@Mixin(class_1796.class)
public interface ItemCooldownManagerAccessor {

    /**
     * Reads {@code field_8024} — the map of active cooldown entries. The value
     * type is a wildcard because the entry record is not accessible here.
     *
     * @return the manager's entry map
     */
    @Accessor("field_8024")
    Map<class_2960, ?> little_utility$getEntries();

    /**
     * Reads {@code field_8025} — the manager's tick counter.
     *
     * @return the manager's current tick value
     */
    @Accessor("field_8025")
    int little_utility$getTick();
}
