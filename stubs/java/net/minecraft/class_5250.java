// Stand-in for Minecraft's MutableText.
package net.minecraft;

public record class_5250(String key) implements class_2561 {
    public static final java.util.Map<String, String> LANGUAGE = new java.util.HashMap<>();
    public String method_10851() { return LANGUAGE.getOrDefault(key, key); }
}
