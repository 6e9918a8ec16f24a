// The start: a short host example doing Fabric Loader's, Minecraft's and Mod Menu's part, and no more.
// Arguments: the heads file to serve (stubs/heads.json by default), then "ENTRY NAME=VALUE" edits to the config screen.
package host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.nio.file.Path;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public final class Start {

    public static void main(String[] args) throws Exception {
        var api = HeadsApi.serve(Path.of(args.length > 0 ? args[0] : "stubs/heads.json"), 0);

        // Fabric Loader: the entrypoints that fabric.mod.json names
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Start.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        ((ModInitializer) create(entrypoints, "main")).onInitialize();
        ((ClientModInitializer) create(entrypoints, "client")).onInitializeClient();
        api.stop(0);

        // Minecraft: each creative tab and its items
        class_7923.field_44687.forEach((id, tab) -> {
            System.out.println("Tab " + id + ": " + tab.title.string());
            tab.items().forEach(item -> System.out.println("  " + item.get(class_9334.field_49631).string()
                    + " / " + item.get(class_9334.field_49632).lines().get(0).string()));
        });

        // Mod Menu: the config screen, edited as a user would, then saved
        ConfigBuilder screen = (ConfigBuilder) ((ModMenuApi) create(entrypoints, "modmenu")).getModConfigScreenFactory().create(null);
        screen.entries().forEach(entry -> System.out.println("Entry " + entry.name.string() + " = " + entry.value));
        for (int i = 1; i < args.length; i++) {
            String[] edit = args[i].split("=", 2);
            screen.set(edit[0], edit[1]);
        }
        if (args.length > 1) screen.save();
    }

    private static Object create(JsonObject entrypoints, String name) throws Exception {
        // Only the first class listed is created, whereas Fabric Loader runs every entrypoint
        // listed under the name.
        return Class.forName(entrypoints.getAsJsonArray(name).get(0).getAsString()).getDeclaredConstructor().newInstance();
    }
}
