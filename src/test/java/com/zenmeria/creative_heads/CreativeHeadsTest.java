/*
 * Runs the mod's Fabric initializer end to end against a local HTTP server that serves heads.json
 * as the heads API. Before each test the config file is deleted and reloaded as defaults, and the
 * tab registry and fetched categories are emptied, since both are static and outlive a test. The
 * tests cover one tab per category, the single-tab setting, config screen edits saved to disk, and
 * fetch failures.
 */
package com.zenmeria.creative_heads;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import com.zenmeria.creative_heads.fabric.CreativeHeadsFabric;
import com.zenmeria.creative_heads.fabric.compat.CreativeHeadsMenuIntegration;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;

import host.HeadsApi;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.minecraft.class_124;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CreativeHeadsTest {

    private static final Path HEADS = Path.of("heads.json");
    private static final Path CONFIG = Path.of("config", "creative_heads.json");
    private static HttpServer api;

    @BeforeAll
    static void serveApi() throws Exception {
        api = HeadsApi.serve(HEADS, 0);
    }

    @BeforeEach
    void cleanState() throws Exception {
        Files.deleteIfExists(CONFIG);
        CreativeHeadsConfig.load();
        class_7923.field_44687.clear();
        HeadFetcher.getCategoryHeads().clear();
        // Six entries: the last three each lack a name, URL or category, and the tests expect only
        // the first three to become heads.
        serve("{'data': [{'n': 'A Very Long Head Name That Goes On', 'u': 'abc', 'c': '2'}, {'n': 'B', 'u': 'd', 'c': '2'},"
                + " {'n': 'C', 'u': 'e', 'c': '42'}, {'u': 'f', 'c': '2'}, {'n': 'D', 'c': '2'}, {'n': 'E', 'u': 'g'}]}");
    }

    private static void serve(String json) throws Exception {
        // Single quotes keep the Java literals readable; they become double quotes for valid JSON.
        Files.writeString(HEADS, json.replace('\'', '"'));
    }

    private static class_1761 tab(String id) {
        return class_7923.field_44687.get(class_2960.method_60655(CreativeHeads.MOD_ID, id));
    }

    private static void editConfigScreen(String entry, String value) {
        ConfigBuilder screen = (ConfigBuilder) new CreativeHeadsMenuIntegration().getModConfigScreenFactory().create(null);
        screen.set(entry, value);
        screen.save();
    }

    @Test
    void startRegistersOneTabPerCategory() {
        new CreativeHeadsFabric().onInitialize();

        // Categories "2" and "42" give two tabs.
        assertEquals(2, class_7923.field_44687.size());
        // "42" has no known name, so its title shows the id.
        assertEquals("Heads: 42", tab("42").title.string());
        assertEquals("Heads: Animals", tab("2").title.string());
        assertEquals(2, tab("2").items().size());
        class_1799 head = tab("2").items().get(0);
        assertSame(head, tab("2").icon.get());
        assertSame(class_1802.field_8575, head.item);
        // Names are cut to their first 32 characters: "...That Goes On" (34) loses "On".
        assertEquals("A Very Long Head Name That Goes ", head.get(class_9334.field_49631).string());
        assertEquals(List.of(new class_2561("Category: Animals", class_124.field_1080)), head.get(class_9334.field_49632).lines());
        String textures = head.get(class_9334.field_49617).gameProfile().properties().map().get("textures").iterator().next().value();
        // The profile's textures property is Base64 JSON whose URL ends in the head's "u" value.
        assertTrue(new String(Base64.getDecoder().decode(textures)).contains("\"url\":\"https://textures.minecraft.net/texture/abc\""));
    }

    @Test
    void singleTabHoldsEveryHead() {
        // Edited before onInitialize, so the tabs are built with singleTab already true.
        editConfigScreen("Singular Tab", "true");
        new CreativeHeadsFabric().onInitialize();

        assertEquals(1, class_7923.field_44687.size());
        class_1761 all = tab("all_heads");
        assertEquals("Custom Heads", all.title.string());
        // Heads A, B and C from both categories.
        assertEquals(3, all.items().size());
        assertSame(class_1802.field_8575, all.icon.get().item);
    }

    @Test
    void configScreenSavesAndRenamesTheTab() throws Exception {
        // An empty file yields defaults through the null fallback, and "{" fails to parse, so
        // INSTANCE keeps the defaults loaded in setup.
        for (String text : List.of("", "{")) {
            Files.writeString(CONFIG, text);
            CreativeHeadsConfig.load();
            assertFalse(CreativeHeadsConfig.INSTANCE.singleTab);
        }
        editConfigScreen("Category: 2 (Animals)", "Beasts");

        // The Save button wrote the rename to disk.
        assertTrue(Files.readString(CONFIG).contains("\"2\": \"Beasts\""));
        new CreativeHeadsFabric().onInitialize();
        assertEquals("Heads: Beasts", tab("2").title.string());
    }

    @Test
    void headFetcherErrorPaths() throws Exception {
        int port = api.getAddress().getPort();
        // With the server stopped the fetch fails and no tab may be registered.
        api.stop(0);
        try {
            new CreativeHeadsFabric().onInitialize();
            assertTrue(class_7923.field_44687.isEmpty());
        } finally {
            // Restarted on the same port, since the API URL property holds it.
            api = HeadsApi.serve(HEADS, port);
        }

        // JSON without a "data" array gives no heads.
        serve("{'heads': []}");
        HeadFetcher.fetchAllHeads();
        assertTrue(HeadFetcher.getCategoryHeads().isEmpty());
        // A bare top-level array of heads is also accepted.
        serve("[{'n': 'Bare', 'u': 'abc', 'c': '3'}]");
        HeadFetcher.fetchAllHeads();
        assertEquals(1, HeadFetcher.getCategoryHeads().get("3").size());
    }
}
