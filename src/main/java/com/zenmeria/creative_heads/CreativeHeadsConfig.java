/*
 * Keeps the mod's settings in a pretty-printed JSON file in the config folder, read into the
 * shared static INSTANCE. load replaces INSTANCE from the file, or writes the defaults when no
 * file exists yet; save writes INSTANCE back, and callers change INSTANCE's fields before calling
 * it.
 */
package com.zenmeria.creative_heads;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CreativeHeadsConfig {

    // Minecraft's config folder, under the game folder (the working directory)
    private static final Path FILE = Path.of("config", CreativeHeads.MOD_ID + ".json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static CreativeHeadsConfig INSTANCE = new CreativeHeadsConfig();

    public boolean singleTab = false;
    /**
     * A copy, so renames made here never change CreativeHeads.CATEGORY_NAMES; a map in the file
     * replaces this whole map.
     */
    public Map<String, String> customCategoryNames = new HashMap<>(CreativeHeads.CATEGORY_NAMES);

    public static void load() {
        try {
            if (Files.exists(FILE)) {
                // Gson returns null for an empty file, so the defaults are used then.
                INSTANCE = Objects.requireNonNullElseGet(GSON.fromJson(Files.readString(FILE), CreativeHeadsConfig.class), CreativeHeadsConfig::new);
            } else {
                INSTANCE = new CreativeHeadsConfig();
                save();
            }
        } catch (IOException | JsonParseException e) {
            // On malformed JSON INSTANCE keeps its previous value.
            CreativeHeads.LOGGER.error("Could not read " + FILE, e);
        }
    }

    public static void save() {
        try {
            // Needed on the first run, when the config folder may not exist.
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(INSTANCE));
        } catch (IOException e) {
            CreativeHeads.LOGGER.error("Could not write " + FILE, e);
        }
    }
}
