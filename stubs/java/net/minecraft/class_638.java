// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

public class class_638 {
    private final class_8921 tickManager = new class_8921();
    float serverTps = 20.0F;
    private double time;
    public long method_8510() { return (long) time; }
    public class_8921 method_54719() { return tickManager; }
    /** The stand-in server runs serverTps / client tick rate ticks per client tick. */
    void tick() { time += serverTps / tickManager.method_54748(); }
}
