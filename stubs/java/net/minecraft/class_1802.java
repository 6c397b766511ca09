// Stand-in for Minecraft's Items.
package net.minecraft;

/**
 * Only air and the ender pearl exist here, where vanilla's Items holds every item.
 */
public class class_1802 {
    public static final class_1792 field_8162 = new class_1792(class_2960.method_60655("minecraft", "air"));
    public static final class_1792 field_8634 = new class_1792(class_2960.method_60655("minecraft", "ender_pearl"));
}
