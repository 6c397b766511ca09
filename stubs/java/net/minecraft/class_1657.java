// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1661 field_7514 = new class_1661();
    private final class_1796 cooldowns = new class_1796();
    public class_1661 method_31548() { return field_7514; }
    public class_1796 method_7357() { return cooldowns; }
}
