// Stand-in for Minecraft's class_3417 (SoundEvents): the sounds the mod plays.
package net.minecraft;

public class class_3417 {
	public static final Entry field_15015 = new Entry(new class_3414(class_2960.method_60655("minecraft", "ui.button.click")));
	public static final class_3414 field_14574 = new class_3414(class_2960.method_60655("minecraft", "block.stone.place"));

	public record Entry(class_3414 comp_349) {
	}
}
