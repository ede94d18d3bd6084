// Stand-in for Minecraft's class_239 (HitResult).
package net.minecraft;

public abstract class class_239 {
	public enum class_240 { field_1333, field_1332, field_1331 }

	private final class_240 type;
	/**
	 * No public getter; Minecraft's HitResult exposes its position through getPos.
	 */
	final class_243 pos;

	class_239(class_240 type, class_243 pos) { this.type = type; this.pos = pos; }

	public class_240 method_17783() { return type; }
}
