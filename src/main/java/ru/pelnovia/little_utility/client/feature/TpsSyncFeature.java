package ru.pelnovia.little_utility.client.feature;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_8921;

import ru.pelnovia.little_utility.client.config.ModConfig;

/**
 * Sets the client tick rate to the server's measured ticks per second while {@link ModConfig#tpsSync} is on.
 */
@Environment(EnvType.CLIENT)
public final class TpsSyncFeature {

    private static final int WINDOW = 20;
    private static final float DEFAULT_TICK_RATE = 20.0F;

    private static long windowStart;
    private static int windowTicks;
    private static boolean synced;

    private TpsSyncFeature() {
    }

    /** Per-tick hook: measures every {@value #WINDOW} client ticks. */
    public static void tick(class_310 client) {
        // Any tick while the feature is off or there is no world restarts the measuring window.
        if (!ModConfig.INSTANCE.tpsSync || client.field_1687 == null) {
            windowTicks = 0;
            // Turned off: back to the normal rate, once.
            if (synced && client.field_1687 != null) {
                client.field_1687.method_54719().method_54671(DEFAULT_TICK_RATE);
                synced = false;
            }
            return;
        }
        long now = client.field_1687.method_8510();
        if (windowTicks++ == 0) {
            windowStart = now;
        }
        // Measures on the 21st call, 20 client ticks after windowStart; the window then restarts
        // at this tick.
        if (windowTicks <= WINDOW) {
            return;
        }
        class_8921 tickManager = client.field_1687.method_54719();
        // Server ticks per client tick times the client's rate; the world time counts whole ticks.
        float serverTps = Math.round((now - windowStart) * tickManager.method_54748() / WINDOW);
        // For example, 10 world ticks in a window at rate 20 gives round(10 * 20 / 20) = 10; the
        // result is capped at 20.
        tickManager.method_54671(Math.min(serverTps, DEFAULT_TICK_RATE));
        synced = true;
        windowStart = now;
        windowTicks = 1;
    }
}
