// Stand-in for Minecraft's HandledScreen: the inventory's hotbar row.
package net.minecraft;

public class class_465<T> extends class_437 {
    private final class_1661 inventory;

    public class_465(class_1661 inventory) {
        super(null);
        this.inventory = inventory;
    }

    public void render(class_332 context) {
        for (int i = 0; i < 9; i++) {
            method_2385(context, new class_1735(inventory, i, 8 + i * 18, 142), 0, 0);
        }
    }

    /**
     * Draws nothing here, while vanilla draws the slot's item and its count.
     */
    private void method_2385(class_332 context, class_1735 slot, int mouseX, int mouseY) { }
}
