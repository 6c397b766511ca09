// Stand-in for Minecraft's ItemCooldownManager (groups are item ids).
package net.minecraft;

public class class_1796 {
    private final java.util.Map<class_2960, class_1797> field_8024 = new java.util.HashMap<>();
    private int field_8025;
    public boolean method_7904(class_1799 stack) { return field_8024.containsKey(method_62836(stack)); }
    /**
     * Always uses the item's id; Minecraft first uses a cooldown group set by the stack's
     * use-cooldown component.
     */
    public class_2960 method_62836(class_1799 stack) { return stack.method_7909().id(); }
    public void method_62835(class_1799 stack, int ticks) { field_8024.put(method_62836(stack), new class_1797(field_8025, field_8025 + ticks)); }
    public void method_7903() {
        field_8025++;
        field_8024.values().removeIf(entry -> entry.comp_3084() <= field_8025);
    }
    record class_1797(int comp_3083, int comp_3084) { }
}
