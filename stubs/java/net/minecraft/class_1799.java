// Stand-in for Minecraft's ItemStack (no counts).
package net.minecraft;

public record class_1799(class_1792 method_7909) {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162);
    public boolean method_31574(class_1792 item) { return method_7909.equals(item); }
}
