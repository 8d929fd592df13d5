// Stand-in for Minecraft's brain.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_4095 {
	public final Map<class_4140<?>, Object> memories = new HashMap<>();

	public <U> Optional<U> method_18904(class_4140<U> type) { return Optional.ofNullable((U) memories.get(type)); }
}
