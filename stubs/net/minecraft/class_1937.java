// Stand-in for Minecraft's class_1937 (World): it keeps the blocks set and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
	public final boolean field_9236;
	public final Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
	public final List<class_3414> sounds = new ArrayList<>();
	public int spawnProtection; // no one may build this near the spawn at 0 0

	public class_1937(boolean isClient) { field_9236 = isClient; }

	public boolean method_22347(class_2338 pos) { return !blocks.containsKey(pos); }
	public boolean method_8501(class_2338 pos, class_2680 state) { if (method_31601(pos)) return false; blocks.put(pos, state); return true; }
	/**
	 * Fixed limits; Minecraft's come from the dimension.
	 */
	public boolean method_31601(class_2338 pos) { return pos.y() < -64 || pos.y() >= 320; }
	/**
	 * Checks only a square around 0 0; Minecraft's server also checks the world border.
	 */
	public boolean method_8505(class_1657 player, class_2338 pos) { return Math.max(Math.abs(pos.x()), Math.abs(pos.z())) >= spawnProtection; }
	public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
	public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
}
