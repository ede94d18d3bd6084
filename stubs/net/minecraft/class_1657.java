// Stand-in for Minecraft's class_1657 (PlayerEntity): it keeps the messages it is sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
	private final class_1937 world;
	public final class_1661 inventory = new class_1661();
	public final List<String> messages = new ArrayList<>();
	public boolean sneaking;
	public boolean allowModifyWorld = true; // false in adventure mode
	public class_2350 facing = class_2350.field_11043;
	/** The block and face under the crosshair, or null. */
	public class_3965 target;
	public double x, y, z;

	public class_1657(class_1937 world) { this.world = world; }

	public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(hand == class_1268.MAIN_HAND ? inventory.selected : 40); }
	public boolean method_5715() { return sneaking; }
	public void method_7353(class_2561 message, boolean overlay) { messages.add(message.getString()); }
	public class_1937 method_37908() { return world; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public class_2350 method_5735() { return facing; }
	public class_1661 method_31548() { return inventory; }
	public boolean method_7343(class_2338 pos, class_2350 facing, class_1799 stack) { return allowModifyWorld; }
}
