// Stand-in for Minecraft's global position.
package net.minecraft;

public record class_4208(String comp_2207, class_2338 comp_2208) {}
