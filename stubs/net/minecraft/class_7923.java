// Stand-in for Minecraft's registries (class_7923): the creative tab registry.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1761> field_44687 = new class_2378<>();
}
