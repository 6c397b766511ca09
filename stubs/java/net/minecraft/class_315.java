// Stand-in for Minecraft's GameOptions.
package net.minecraft;

public class class_315 {
    public final class_304 field_1894 = new class_304("key.forward", 87, null);
    /**
     * These are keyboard codes here, while vanilla binds use and attack to mouse buttons.
     */
    public final class_304 field_1904 = new class_304("key.use", 1, null);
    public final class_304 field_1886 = new class_304("key.attack", 0, null);
}
