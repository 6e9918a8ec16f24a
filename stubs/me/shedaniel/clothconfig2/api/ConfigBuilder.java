// Stand-in for Cloth Config's ConfigBuilder, which is also the screen it builds: it holds its categories' entries, and saves them as the Save button does.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder extends class_437 {
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    /**
     * The parent is ignored here, while Cloth Config keeps it to return to on close.
     */
    public ConfigBuilder setParentScreen(class_437 parent) {
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        return this;
    }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return categories.computeIfAbsent(name.string(), n -> new ConfigCategory());
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public class_437 build() {
        return this;
    }

    public List<ConfigEntryBuilder.Field<?>> entries() {
        return categories.values().stream().flatMap(c -> c.entries.stream()).toList();
    }

    // Sets the entry of that name as a user would
    public void set(String name, String text) {
        entries().stream().filter(e -> e.name.string().equals(name)).findFirst().orElseThrow().type(text);
    }

    // What the Save button does
    public void save() {
        entries().forEach(ConfigEntryBuilder.Field::save);
    }
}
