// Stand-in for Minecraft's particle types.
package net.minecraft;

public interface class_2398 {
	class_2394 field_11207 = new class_2394("field_11207"), field_11240 = new class_2394("field_11240");
}
