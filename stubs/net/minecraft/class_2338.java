// Stand-in for Minecraft's class_2338 (BlockPos): equal by coordinates.
package net.minecraft;

public record class_2338(int x, int y, int z) {
	public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
	public class_2338 method_10079(class_2350 direction, int distance) {
		return method_10069(direction.x * distance, direction.y * distance, direction.z * distance);
	}
	public class_2338 method_10093(class_2350 direction) { return method_10079(direction, 1); }
	public class_2338 method_10086(int distance) { return method_10069(0, distance, 0); }
	/**
	 * Prints x y z; Minecraft's BlockPos prints BlockPos{x=…, y=…, z=…}.
	 */
	@Override public String toString() { return x + " " + y + " " + z; }
}
