// Stand-in for Minecraft's memory type.
package net.minecraft;

public class class_4140<U> {
	public static final class_4140<class_4208> field_18439 = new class_4140<>(), field_25160 = new class_4140<>();
}
