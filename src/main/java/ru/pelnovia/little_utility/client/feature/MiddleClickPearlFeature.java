/*
 * Throws the first ender pearl found in the hotbar. activate switches the selected slot to the
 * pearl, sends that slot to the server and uses the main hand; tick switches back to the previous
 * slot one tick later. previousSlot and restoreDelay carry the pending restore from activate to
 * tick, and previousSlot is -1 when no restore is pending.
 */
package ru.pelnovia.little_utility.client.feature;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;

import ru.pelnovia.little_utility.mixin.client.ClientPlayerInteractionManagerAccessor;

/**
 * Throws a hotbar ender pearl without leaving the held slot.
 */
@Environment(EnvType.CLIENT)
public final class MiddleClickPearlFeature {

    private static int previousSlot = -1;
    private static int restoreDelay;

    private MiddleClickPearlFeature() {
    }

    /** Selects the first hotbar pearl, tells the server and uses it; nothing with none or on cooldown. */
    public static void activate(class_310 client) {
        if (client.field_1724 == null || client.field_1761 == null) {
            return;
        }
        class_1661 inventory = client.field_1724.method_31548();
        for (int slot = 0; slot < 9; slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (stack.method_31574(class_1802.field_8634)) {
                // Only the first pearl found counts: if it is on cooldown, activate returns
                // without trying another hotbar pearl.
                if (client.field_1724.method_7357().method_7904(stack)) {
                    return;
                }
                previousSlot = inventory.method_67532();
                // tick skips one call before it restores the slot, so the throw and the switch
                // back happen on different ticks.
                restoreDelay = 1;
                // The new slot is synced before the use call, so the server sees the pearl's slot
                // selected before the use arrives.
                inventory.method_61496(slot);
                ((ClientPlayerInteractionManagerAccessor) client.field_1761).little_utility$syncSelectedSlot();
                client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
                return;
            }
        }
    }

    /** Switches back to the held slot the tick after a throw. */
    public static void tick(class_310 client) {
        // Trace: the first call after a throw sees 1 and leaves restoreDelay at 0; the next call
        // sees 0 and restores. While there is no player or interaction manager, the call returns
        // before the decrement, so the pending restore waits.
        if (previousSlot < 0 || client.field_1724 == null || client.field_1761 == null || restoreDelay-- > 0) {
            return;
        }
        client.field_1724.method_31548().method_61496(previousSlot);
        ((ClientPlayerInteractionManagerAccessor) client.field_1761).little_utility$syncSelectedSlot();
        previousSlot = -1;
    }
}
