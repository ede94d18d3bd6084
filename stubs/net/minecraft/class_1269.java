// Stand-in for Minecraft's class_1269 (ActionResult).
package net.minecraft;

public enum class_1269 {
	/**
	 * Three results only; Minecraft's ActionResult also has CONSUME and others.
	 */
	field_5812("SUCCESS"), field_5814("FAIL"), field_5811("PASS");

	private final String name;

	class_1269(String name) { this.name = name; }

	@Override public String toString() { return name; }
}
