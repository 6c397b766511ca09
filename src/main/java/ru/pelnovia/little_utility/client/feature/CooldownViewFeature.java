/*
 * Draws the seconds left on an item's cooldown as text over its slot, both on the hotbar and in
 * container screens, while the mod and cooldownView are both on. The two render entry points only
 * work out a stack and a pixel position and pass them to draw. draw reads the player's cooldown
 * entries through the mixin accessors and subtracts the manager's current tick from the entry's
 * end tick.
 */
package ru.pelnovia.little_utility.client.feature;

import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1735;
import net.minecraft.class_1796;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;

import ru.pelnovia.little_utility.client.config.ModConfig;
import ru.pelnovia.little_utility.mixin.client.ItemCooldownEntryAccessor;
import ru.pelnovia.little_utility.mixin.client.ItemCooldownManagerAccessor;

/**
 * Draws the seconds left on item cooldowns over their slots while {@link ModConfig#cooldownView} is on.
 */
@Environment(EnvType.CLIENT)
public final class CooldownViewFeature {

    private CooldownViewFeature() {
    }

    /** Draws over the hotbar slots, where vanilla draws their items. */
    public static void renderHotbarOverlay(class_332 context) {
        class_310 client = class_310.method_1551();
        // The player null check sits in the loop condition, so with no player nothing is drawn.
        for (int slot = 0; client.field_1724 != null && slot < 9; slot++) {
            // Slots are 20 px apart, starting 88 px left of centre: with width 320, slot 0 is at x
            // 72 and slot 4 at x 152; with height 240, y is 221.
            draw(context, client.field_1724.method_31548().method_5438(slot), context.method_51421() / 2 - 88 + slot * 20,
                context.method_51443() - 19);
        }
    }

    /** Draws over one slot of a container screen. */
    public static void renderOverlay(class_465<?> screen, class_332 context, class_1735 slot) {
        draw(context, slot.method_7677(), slot.field_7873, slot.field_7872);
    }

    private static void draw(class_332 context, class_1799 stack, int x, int y) {
        class_310 client = class_310.method_1551();
        // INSTANCE is checked for null, so a render before load() draws nothing instead of
        // throwing.
        if (ModConfig.INSTANCE == null || !ModConfig.INSTANCE.enabled || !ModConfig.INSTANCE.cooldownView || client.field_1724 == null) {
            return;
        }
        class_1796 manager = client.field_1724.method_7357();
        // The lookup is keyed by the stack's cooldown group; a stack with no active cooldown gives
        // null, and nothing is drawn.
        Object entry = ((ItemCooldownManagerAccessor) manager).little_utility$getEntries().get(manager.method_62836(stack));
        if (entry != null) {
            int remaining = ((ItemCooldownEntryAccessor) entry).little_utility$getEndTick()
                - ((ItemCooldownManagerAccessor) manager).little_utility$getTick();
            // Ticks become seconds at 20 per tick-second, with one decimal and Locale.ROOT so the
            // separator is a dot: 18 ticks left shows "0.9". The text is opaque white with a
            // shadow.
            context.method_51433(client.field_1772, String.format(Locale.ROOT, "%.1f", remaining / 20.0F), x, y, 0xFFFFFFFF, true);
        }
    }
}
