// Stand-in for Minecraft's class_2350 (Direction).
package net.minecraft;

public enum class_2350 {
	field_11033("down", 0, -1, 0), field_11036("up", 0, 1, 0), field_11043("north", 0, 0, -1),
	field_11035("south", 0, 0, 1), field_11039("west", -1, 0, 0), field_11034("east", 1, 0, 0);

	public final String name;
	final int x, y, z;

	class_2350(String name, int x, int y, int z) { this.name = name; this.x = x; this.y = y; this.z = z; }

	public class_2350 method_10170() {
		return switch (this) {
			case field_11043 -> field_11034;
			case field_11034 -> field_11035;
			case field_11035 -> field_11039;
			case field_11039 -> field_11043;
			default -> throw new IllegalStateException("No clockwise turn of " + name);
		};
	}
}
