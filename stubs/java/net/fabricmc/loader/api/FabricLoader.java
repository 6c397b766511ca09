// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.*;

public interface FabricLoader {
    Path[] GAME_DIR = new Path[1];
    JsonObject MOD = JsonParser.parseReader(new java.io.InputStreamReader(
        FabricLoader.class.getClassLoader().getResourceAsStream("fabric.mod.json"))).getAsJsonObject();

    /**
     * Returns a new object on each call, with all state kept in the static GAME_DIR and MOD;
     * Fabric returns one shared instance.
     */
    static FabricLoader getInstance() { return new FabricLoader() { }; }

    default Path getConfigDir() { return GAME_DIR[0].resolve("config"); }

    default <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        List<T> result = new ArrayList<>();
        for (JsonElement name : MOD.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            result.add(type.cast(Thread.currentThread().getContextClassLoader().loadClass(name.getAsString()).getConstructor().newInstance()));
        }
        return result;
    }
}
