// Stand-in for Minecraft's level.
package net.minecraft;

public class class_1937 {
	public boolean client;
	public String key = "overworld";

	public boolean method_8608() { return client; }
	/**
	 * This stub returns the dimension as a String, where Minecraft returns a registry key.
	 */
	public String method_27983() { return key; }
}
