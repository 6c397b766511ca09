package ru.pelnovia.little_utility.client.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings, kept as JSON in {@code config/little_utility.json}.
 */
@Environment(EnvType.CLIENT)
public final class ModConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /** The loaded config; {@code null} until {@link #load()} runs. */
    public static ModConfig INSTANCE;

    /** Kill-switch: while off, no feature runs. */
    public boolean enabled = true;
    /** Feature flags, all off by default. */
    public boolean fastPlace, fastBreak, autoSprint, cooldownView, tpsSync;

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("little_utility.json");
    }

    /** Reads the config file; a missing or unreadable one gives the defaults, written back. */
    public static void load() {
        // A missing file throws NoSuchFileException, which is an IOException, so it falls back to
        // the defaults just as malformed JSON does.
        try (Reader reader = Files.newBufferedReader(file())) {
            INSTANCE = GSON.fromJson(reader, ModConfig.class);
        } catch (IOException | JsonParseException e) {
            INSTANCE = null;
        }
        // An empty file reads as null.
        if (INSTANCE == null) {
            INSTANCE = new ModConfig();
            // Writes the defaults back, so the file exists after the first run; a failed write
            // escapes load as UncheckedIOException.
            save();
        }
    }

    /** Writes {@link #INSTANCE} to the config file. */
    public static void save() {
        try {
            // The config directory may not exist yet in a fresh game directory.
            Files.createDirectories(file().getParent());
            Files.writeString(file(), GSON.toJson(INSTANCE));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
