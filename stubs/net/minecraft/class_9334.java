// Stand-in for Minecraft's data component types (class_9334): each constant is a component type of its own.
package net.minecraft;

public final class class_9334<T> {
    public static final class_9334<class_9296> field_49617 = new class_9334<>(); // profile
    public static final class_9334<class_2561> field_49631 = new class_9334<>(); // custom name
    public static final class_9334<class_9290> field_49632 = new class_9334<>(); // lore
}
