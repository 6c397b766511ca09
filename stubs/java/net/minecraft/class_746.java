// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1657 {
    private boolean sprinting;
    public void method_7353(class_2561 message, boolean overlay) { System.out.println((overlay ? "[action bar] " : "") + message.method_10851()); }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
    public boolean method_5624() { return sprinting; }
}
