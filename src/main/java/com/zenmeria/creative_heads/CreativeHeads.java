/*
 * Holds the mod id, the shared logger and a fixed table from numeric category codes to readable
 * names, and runs start-up in a set order: configuration, then the head download, then tab
 * registration.
 */
package com.zenmeria.creative_heads;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreativeHeads {

    public static final String MOD_ID = "creative_heads";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Keys are category codes kept as strings, e.g. "5" maps to "Food & Drinks"; in the shown code
     * only the settings screen reads this table, for labels and default values.
     */
    public static final Map<String, String> CATEGORY_NAMES = Map.ofEntries(
            Map.entry("1", "Alphabet"),
            Map.entry("2", "Animals"),
            Map.entry("3", "Blocks"),
            Map.entry("4", "Decoration"),
            Map.entry("5", "Food & Drinks"),
            Map.entry("6", "Humans"),
            Map.entry("7", "Humanoid"),
            Map.entry("8", "Miscellaneous"),
            Map.entry("9", "Monsters"),
            Map.entry("10", "Plants"),
            Map.entry("11", "Helmets")
    );

    public static void init() {
        // Must come first, because both the fetch and tab registration read
        // CreativeHeadsConfig.INSTANCE.
        CreativeHeadsConfig.load();

        HeadFetcher.fetchAllHeads();
        // Runs after the fetch because it reads the category map once; a category added to the map
        // later gets no tab.
        CreativeHeadsTab.register();

        LOGGER.info("Successfully Initialised CreativeHeads Mod!");
    }
}
