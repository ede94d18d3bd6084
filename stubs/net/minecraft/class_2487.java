// Stand-in for Minecraft's class_2487 (NbtCompound): int values only.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
	/**
	 * Holds only ints, unlike Minecraft's compound, which stores any NBT type.
	 */
	private final Map<String, Integer> values = new HashMap<>();

	public Optional<Integer> method_10550(String key) { return Optional.ofNullable(values.get(key)); }
	public void method_10569(String key, int value) { values.put(key, value); }

	class_2487 copy() {
		class_2487 copy = new class_2487();
		copy.values.putAll(values);
		return copy;
	}
}
