// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

public class class_1661 {
    /**
     * Holds only the 36 main slots, so higher indexes throw; Minecraft's inventory also holds the
     * armor and offhand slots.
     */
    private final class_1799[] main = new class_1799[36];
    private int field_7545;
    public class_1661() { java.util.Arrays.fill(main, class_1799.field_8037); }
    public class_1799 method_5438(int slot) { return main[slot]; }
    public void method_5447(int slot, class_1799 stack) { main[slot] = stack; }
    public int method_67532() { return field_7545; }
    public void method_61496(int slot) { field_7545 = slot; }
}
