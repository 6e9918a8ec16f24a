// Stand-in for Minecraft's profile component (class_9296).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public record class_9296(GameProfile gameProfile) {
    public static class_9296 method_73307(GameProfile gameProfile) {
        return new class_9296(gameProfile);
    }
}
