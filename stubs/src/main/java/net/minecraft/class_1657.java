// Stand-in for Minecraft's player.
package net.minecraft;

public class class_1657 extends class_1297 {
	/**
	 * An empty hand holds a stack with a null item here; Minecraft's empty stack holds air.
	 */
	public class_1799 mainHand = new class_1799(null);

	public class_1799 method_6047() { return mainHand; }
}
