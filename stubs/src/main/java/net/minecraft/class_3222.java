// Stand-in for Minecraft's server player.
package net.minecraft;

public class class_3222 extends class_1657 {
	/**
	 * Prints to standard output, where Minecraft sends the message to the player's client.
	 */
	public void method_7353(class_2561 text, boolean actionBar) {
		System.out.println((actionBar ? "Action bar: " : "") + text.string());
	}
}
