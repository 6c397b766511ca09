// Stand-in for Minecraft's DrawContext: prints the texts drawn.
package net.minecraft;

public class class_332 {
    /**
     * Fixed size; Minecraft gives the scaled window size.
     */
    public int method_51421() { return 320; }
    public int method_51443() { return 240; }
    public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) { System.out.println("[draw] \"" + text + "\" at " + x + "," + y); }
}
