/*
 * Builds a settings screen with two pages: a toggle for the single-tab layout and a text field for
 * each entry in the custom category names map. Each control writes its value into
 * CreativeHeadsConfig.INSTANCE, saves, then loads again. Every setting is marked as needing a
 * restart, because tabs and head lore are built only at start-up.
 */
package com.zenmeria.creative_heads.fabric.compat;

import com.zenmeria.creative_heads.CreativeHeads;
import com.zenmeria.creative_heads.CreativeHeadsConfig;

import java.util.Map;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class CreativeHeadsClothConfig {

    /**
     * parent is the screen to return to when this one closes.
     */
    public static class_437 getConfigScreen(class_437 parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_30163("CreativeHeads"));

        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_30163("General"));
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        general.addEntry(entryBuilder
                .startBooleanToggle(class_2561.method_43470("Singular Tab"), CreativeHeadsConfig.INSTANCE.singleTab)
                .requireRestart()
                .setDefaultValue(false)
                .setTooltip(class_2561.method_43470("When enabled instead of having multiple tabs for each head category \nthere is only one tab with all the player heads inside (like v1.0.0 - 1.0.2)"))
                .setSaveConsumer(newValue -> {
                    // The shared instance is updated before saving, so the save writes the new
                    // value and the load that follows reads back what was just saved.
                    CreativeHeadsConfig.INSTANCE.singleTab = newValue;
                    CreativeHeadsConfig.save();
                    CreativeHeadsConfig.load();
                })
                .build());


        ConfigCategory categories = builder.getOrCreateCategory(class_2561.method_30163("Custom Category Names"));

        // Only codes already in the map get a field, so the screen offers no field for a code
        // missing from it.
        for (Map.Entry<String, String> entry : CreativeHeadsConfig.INSTANCE.customCategoryNames.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Used only for the label, e.g. key "9" shows "Category: 9 (Monsters)", while a key
            // missing from the table shows the key twice.
            String displayName = CreativeHeads.CATEGORY_NAMES.getOrDefault(key, key);

            categories.addEntry(entryBuilder
                    .startStrField(class_2561.method_43470("Category: " + key + " (" + displayName + ")"), value)
                    .requireRestart()
                    .setDefaultValue(CreativeHeads.CATEGORY_NAMES.get(key))
                    .setTooltip(class_2561.method_43470("This will change the category name (tab) to what you set here." + key))
                    .setSaveConsumer(newValue -> {
                        // key is captured per iteration, so each field updates only its own
                        // category code.
                        CreativeHeadsConfig.INSTANCE.customCategoryNames.put(key, newValue);
                        CreativeHeadsConfig.save();
                        CreativeHeadsConfig.load();
                    })
                    .build());
        }

        return builder.build();
    }
}
