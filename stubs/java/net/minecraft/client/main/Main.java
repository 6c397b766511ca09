// Stand-in for Minecraft's client main: the client, run from console commands.
package net.minecraft.client.main;

import java.util.Scanner;

import net.minecraft.class_310;

public class Main {
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            client.run(in.nextLine().trim().split(" +"));
        }
    }
}
