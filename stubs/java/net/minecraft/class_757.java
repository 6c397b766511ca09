// Stand-in for Minecraft's GameRenderer.
package net.minecraft;

public class class_757 {
    /** No stand-in entity has the night-vision effect: vanilla's answer for those is 0. */
    public static float method_3174(class_1309 entity, float tickDelta) { return 0.0F; }
}
