// Stand-in for Minecraft's MinecraftClient, with the stand-in's console.
package net.minecraft;

import java.util.Map;

import com.google.gson.Gson;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
    private static class_310 instance;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    /**
     * The player, interaction manager and world always exist here, while vanilla leaves them null
     * when no world is loaded.
     */
    public class_746 field_1724 = new class_746();
    public class_636 field_1761 = new class_636(this);
    public class_638 field_1687 = new class_638();
    public class_239 field_1765 = new class_239(class_239.class_240.field_1333);
    public class_437 field_1755;
    private int field_1752;

    public class_310() throws Exception {
        instance = this;
        String lang = "assets/" + FabricLoader.MOD.get("id").getAsString() + "/lang/en_us.json";
        // Only the mod's own en_us strings are loaded here, into class_5250's map, while vanilla
        // reads translations through its language manager.
        class_5250.LANGUAGE.putAll(new Gson().fromJson(new java.io.InputStreamReader(getClass().getClassLoader().getResourceAsStream(lang)), Map.class));
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static class_310 method_1551() { return instance; }

    public void method_1574() {
        if (field_1752 > 0) field_1752--;
        field_1761.method_2927();
        // The main-hand item is used here whatever the crosshair target is, while vanilla's item
        // use first tries the looked-at block or entity and then the off hand.
        if (field_1690.field_1904.method_1434() && field_1752 == 0) {
            field_1752 = 4;
            field_1761.method_2919(field_1724, class_1268.field_5808);
        }
        if (field_1690.field_1886.method_1434() && field_1765.method_17783() == class_239.class_240.field_1332) field_1761.attackBlock();
        if (!field_1690.field_1894.method_1434()) field_1724.method_5728(false);
        field_1724.method_7357().method_7903();
        field_1687.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public void run(String[] a) throws Exception {
        class_1661 inventory = field_1724.method_31548();
        for (class_304 k : KeyBindingHelper.REGISTERED) {
            if (a[0].equals("keys")) {
                System.out.println(tr("key.category." + k.category.id().toString().replace(':', '.')) + " | "
                    + tr(k.field_1660) + " | " + (k.code < 0 ? "unbound" : k.type + " " + k.code));
            } else if (a[0].equals("bind") && k.field_1660.endsWith(a[1])) {
                k.type = class_3675.class_307.field_1668;
                k.code = Integer.parseInt(a[2]);
            } else if (k.type.toString().equals(a[0]) && k.code == Integer.parseInt(a[1])) {
                k.press();
            }
        }
        switch (a[0]) {
            case "hold", "release" -> (a[1].equals("use") ? field_1690.field_1904 : a[1].equals("attack") ? field_1690.field_1886
                : field_1690.field_1894).method_23481(a[0].equals("hold"));
            case "select" -> inventory.method_61496(Integer.parseInt(a[1]));
            case "give" -> inventory.method_5447(Integer.parseInt(a[1]), new class_1799(new class_1792(class_2960.method_60655(a[2].split(":")[0], a[2].split(":")[1]))));
            case "look" -> field_1765 = new class_239(a[1].equals("block") ? class_239.class_240.field_1332 : class_239.class_240.field_1333);
            case "server-tps" -> field_1687.serverTps = Float.parseFloat(a[1]);
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) method_1574();
            }
            case "render" -> {
                new class_329().method_1759(new class_332(), null);
                System.out.println("[render] night vision: player " + class_757.method_3174(field_1724, 1)
                    + ", other " + class_757.method_3174(new class_1309(), 1));
            }
            case "inventory" -> new class_465<>(inventory).render(new class_332());
            case "config" -> {
                field_1755 = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0)
                    .getModConfigScreenFactory().create(field_1755);
                ((YetAnotherConfigLib.Screen) field_1755).set(a);
            }
            case "status" -> System.out.println("selected slot " + inventory.method_67532() + ", sprinting " + field_1724.method_5624()
                + ", item use cooldown " + field_1752 + ", block breaking cooldown " + field_1761.field_3716
                + ", tick rate " + field_1687.method_54719().method_54748());
        }
    }

    private static String tr(String key) { return class_2561.method_43471(key).method_10851(); }
}
