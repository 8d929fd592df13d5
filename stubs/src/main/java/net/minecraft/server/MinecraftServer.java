// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.List;

import net.minecraft.class_3218;

public class MinecraftServer {
	public int ticks;
	public final class_3218 level = new class_3218();

	public int method_3780() { return ticks; }
	/**
	 * Holds only one level; a Minecraft server holds one per dimension.
	 */
	public Iterable<class_3218> method_3738() { return List.of(level); }
}
