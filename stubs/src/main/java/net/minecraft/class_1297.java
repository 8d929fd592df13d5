// Stand-in for Minecraft's entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	public final UUID uuid = UUID.randomUUID();
	/**
	 * Set by hand here, not by game state.
	 */
	public boolean alive = true, sneaking;
	public double x, y, z;

	public UUID method_5667() { return uuid; }
	public boolean method_5805() { return alive; }
	public boolean method_5715() { return sneaking; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
}
