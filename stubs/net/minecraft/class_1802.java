// Stand-in for Minecraft's items (class_1802): each constant is an item of its own.
package net.minecraft;

public final class class_1802 {
    public static final class_1802 field_8575 = new class_1802(); // player head
}
