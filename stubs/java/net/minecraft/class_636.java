// Stand-in for Minecraft's ClientPlayerInteractionManager; prints what the server hears.
package net.minecraft;

public class class_636 {
    private final class_310 client;
    int field_3716;
    private int field_3721;
    public class_636(class_310 client) { this.client = client; }
    public void method_2927() { method_2911(); }

    private void method_2911() {
        int slot = client.field_1724.method_31548().method_67532();
        if (slot != field_3721) System.out.println("[server] selected slot " + (field_3721 = slot));
    }

    /** The server uses the item in the slot it last heard of. */
    public class_1269 method_2919(class_1657 player, class_1268 hand) {
        // Vanilla's interactItem syncs the selected slot before using, but this code does not, so
        // a slot change since the last tick is not yet heard.
        class_1799 stack = player.method_31548().method_5438(field_3721);
        System.out.println("[server] use " + stack.method_7909() + " in slot " + field_3721);
        if (stack.method_31574(class_1802.field_8634)) player.method_7357().method_62835(stack, 20);
        return class_1269.field_5812;
    }

    void attackBlock() {
        if (field_3716 > 0) {
            field_3716--;
        } else {
            field_3716 = 5;
            System.out.println("[server] break block");
        }
    }
}
