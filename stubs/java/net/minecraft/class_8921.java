// Stand-in for Minecraft's TickManager.
package net.minecraft;

public class class_8921 {
    private float field_46961 = 20.0F;
    public void method_54671(float tickRate) { field_46961 = Math.max(tickRate, 1.0F); }
    public float method_54748() { return field_46961; }
}
