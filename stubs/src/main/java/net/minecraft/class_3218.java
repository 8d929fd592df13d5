// Stand-in for Minecraft's server level.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_3218 extends class_1937 {
	public final Map<UUID, class_1297> entities = new HashMap<>();

	public class_1297 method_14190(UUID uuid) { return entities.get(uuid); }

	/**
	 * Only prints the name and position; Minecraft sends the particles to players instead.
	 */
	public void method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		System.out.printf("%s %.2f %.2f %.2f%n", particle.name(), x, y, z);
	}
}
