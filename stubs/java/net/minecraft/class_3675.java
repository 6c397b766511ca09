// Stand-in for Minecraft's InputUtil.
package net.minecraft;

public class class_3675 {
    /** KEYSYM, MOUSE, named as console commands. */
    public enum class_307 {
        /**
         * No SCANCODE type, unlike Minecraft.
         */
        field_1668, field_1672;
        @Override public String toString() { return this == field_1672 ? "mouse" : "key"; }
    }
}
