/*
 * Downloads the head list once over HTTP, turns each record into a head stack carrying a skin
 * texture, category lore and a name, and groups the stacks by category code in a static map.
 * fetchAllHeads fills the map and getCategoryHeads hands out that same map, so callers see
 * whatever the fetch managed to add. The request blocks the calling thread, and failures are
 * logged or printed rather than thrown.
 */
package com.zenmeria.creative_heads;

import com.google.common.collect.ImmutableMultimap;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;
import com.mojang.authlib.properties.PropertyMap;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_9290;
import net.minecraft.class_9296;
import net.minecraft.class_9334;

public class HeadFetcher {

    /**
     * A system property of this name overrides the default endpoint.
     */
    private static final String API_URL = System.getProperty("creative_heads.api_url", "https://minecraft-heads.com/api/heads/custom-heads?app_uuid=YOUR_APP_UUID&value=true");
    /**
     * Shared and never cleared; keys are category codes, iterated in HashMap order.
     */
    private static final Map<String, List<class_1799>> CATEGORY_HEADS = new HashMap<>();

    public static void fetchAllHeads() {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(API_URL).openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("User-Agent", "Fabric-Mod");
            // Connecting and reading may each wait up to 15 seconds, so a stalled server can hold
            // up start-up for that long per phase.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);

            StringBuilder sb = new StringBuilder();
            // Lines are joined with no separator, which leaves the JSON intact because line breaks
            // inside it are only whitespace.
            try (Scanner sc = new Scanner(conn.getInputStream())) {
                while (sc.hasNextLine()) sb.append(sc.nextLine());
            }

            JsonElement parsed = JsonParser.parseString(sb.toString());
            JsonArray dataArray = getDataArray(parsed);

            // Covers a reply that is neither an array nor an object with a data field; the map
            // then stays empty.
            if (dataArray == null) {
                CreativeHeads.LOGGER.error("API returned no data");
                return;
            }

            for (JsonElement el : dataArray) {
                // An element that is not an object throws here; the catch then ends the loop, and
                // heads added before it stay in the map.
                JsonObject obj = el.getAsJsonObject();
                // Records missing any of n, u or c are skipped without a message.
                if (!obj.has("n") || !obj.has("u") || !obj.has("c")) continue;

                String name = obj.get("n").getAsString();
                String category = obj.get("c").getAsString();
                String texture = obj.get("u").getAsString();

                class_1799 head = makeHead(name, texture, category);
                // Calling fetchAllHeads again appends a second copy of every head, since nothing
                // empties the map first.
                CATEGORY_HEADS.computeIfAbsent(category, k -> new ArrayList<>()).add(head);
            }

            CreativeHeads.LOGGER.info("Loaded " + CATEGORY_HEADS.size() + " categories, " +
                    CATEGORY_HEADS.values().stream().mapToInt(List::size).sum() + " total heads.");

        } catch (Exception e) {
            // Any failure, including a network error, leaves the map holding only what was loaded
            // before it.
            e.printStackTrace();
        }
    }

    // The API answers either with {"data": [...]} or with a bare array
    private static JsonArray getDataArray(JsonElement parsed) {
        // An object without data falls through to the null return, since it is not an array.
        if (parsed.isJsonObject() && parsed.getAsJsonObject().has("data"))
            return parsed.getAsJsonObject().getAsJsonArray("data");
        if (parsed.isJsonArray()) return parsed.getAsJsonArray();
        return null;
    }

    private static class_1799 makeHead(String name, String textureId, String category) {
        class_1799 stack = new class_1799(class_1802.field_8575);

        // Skin payload in the form expected by the profile's "textures" property
        String json = String.format("{\"textures\":{\"SKIN\":{\"url\":\"https://textures.minecraft.net/texture/%s\"}}}", textureId);
        // The profile property carries the Base64 of this JSON in UTF-8.
        String encoded = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));

        ImmutableMultimap<String, Property> map = ImmutableMultimap.<String, Property>builder()
                .put("textures", new Property("textures", encoded))
                .build();
        PropertyMap properties = new PropertyMap(map);

        // Each head gets a fresh random UUID, so two heads with the same texture still get
        // different profiles.
        GameProfile profile = new GameProfile(UUID.randomUUID(), "head", properties);

        // Custom names are read at build time, so a rename shows in the lore only after the heads
        // are built again.
        String displayName = CreativeHeadsConfig.INSTANCE.customCategoryNames.getOrDefault(category, category);

        stack.method_57379(class_9334.field_49617, class_9296.method_73307(profile));
        stack.method_57379(class_9334.field_49632, new class_9290(List.of(class_2561.method_43470("Category: " + displayName).method_27692(class_124.field_1080))));
        if (name != null && !name.isEmpty()) {
            // Names longer than 32 characters are cut, e.g. a 40-character name keeps its first
            // 32.
            String trimmed = name.length() > 32 ? name.substring(0, 32) : name;
            stack.method_57379(class_9334.field_49631, class_2561.method_43470(trimmed));
        }
        return stack;
    }

    public static Map<String, List<class_1799>> getCategoryHeads() {
        // Returns the live map itself rather than a copy, so a caller's change is seen by every
        // later reader.
        return CATEGORY_HEADS;
    }
}
