// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
    final String field_1660;
    class_3675.class_307 type;
    int code;
    final class_11900 category;
    private int field_1661;
    private boolean field_1653;

    public class_304(String key, int code, class_11900 category) { this(key, class_3675.class_307.field_1668, code, category); }
    /**
     * Unlike vanilla, the constructor puts the binding in no static lookup by name or by bound
     * key.
     */
    public class_304(String key, class_3675.class_307 type, int code, class_11900 category) {
        field_1660 = key;
        this.type = type;
        this.code = code;
        this.category = category;
    }
    public boolean method_1436() { return field_1661 > 0 && field_1661-- > 0; }
    public boolean method_1434() { return field_1653; }
    public void method_23481(boolean pressed) { field_1653 = pressed; }
    void press() { field_1661++; }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
    }
}
