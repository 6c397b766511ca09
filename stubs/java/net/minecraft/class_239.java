// Stand-in for Minecraft's HitResult.
package net.minecraft;

/**
 * Lacks the ENTITY type of Minecraft's HitResult.
 */
public record class_239(class_240 method_17783) {
    /** MISS, BLOCK. */
    public enum class_240 { field_1333, field_1332 }
}
