/*
 * Registers creative tabs for the fetched heads, reading HeadFetcher's category map at call time.
 * With the single-tab setting on, one tab gathers every category's heads. Otherwise each category
 * code gets its own tab, titled with its custom name or, failing that, the code itself.
 */
package com.zenmeria.creative_heads;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class CreativeHeadsTab {

    public static void register() {
        if (CreativeHeadsConfig.INSTANCE.singleTab) {
            class_2378.method_10230(
                    class_7923.field_44687,
                    class_2960.method_60655(CreativeHeads.MOD_ID, "all_heads"),
                    class_1761.method_47307(null, -1)
                            .method_47321(class_2561.method_43470("Custom Heads"))
                            .method_47320(() -> new class_1799(class_1802.field_8575))
                            .method_47317((ctx, entries) -> {
                                // Each category list is added in turn, so heads come grouped by
                                // category in the map's iteration order, which a HashMap does not
                                // fix.
                                HeadFetcher.getCategoryHeads().values().forEach(entries::method_45423);
                            })
                            .method_47324()
            );
            // Returning here keeps the categories from also being registered as separate tabs.
            return;
        }

        // If the fetch loaded nothing, no tabs are made here. Each list holds at least one stack,
        // because HeadFetcher creates a list only when adding to it, so stacks.get(0) for the icon
        // always finds an element.
        for (Map.Entry<String, List<class_1799>> entry : HeadFetcher.getCategoryHeads().entrySet()) {
            String id = entry.getKey();
            // Falls back to the raw code, e.g. category "3" with no custom name gets the title
            // "Heads: 3".
            String tabName = CreativeHeadsConfig.INSTANCE.customCategoryNames.getOrDefault(id, id);
            List<class_1799> stacks = entry.getValue();
            class_2378.method_10230(
                    class_7923.field_44687,
                    class_2960.method_60655(CreativeHeads.MOD_ID, id),
                    class_1761.method_47307(null, -1)
                            .method_47321(class_2561.method_43470("Heads: " + tabName))
                            .method_47320(() -> stacks.get(0))
                            .method_47317((ctx, entries) -> entries.method_45423(stacks))
                            .method_47324()
            );
        }
    }
}
