// Stand-in for Minecraft's InGameHud: draws nothing of its own.
package net.minecraft;

public class class_329 {
    void method_1759(class_332 context, class_9779 tickCounter) { }
}
