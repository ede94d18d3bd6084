// Stand-in for Minecraft's class_1792 (Item).
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
	public final class_5321<class_1792> key;
	public final int maxCount;

	public class_1792(class_1793 settings) { key = settings.key; maxCount = settings.maxCount; }

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
	public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
	/**
	 * Always false; Minecraft's Item glints enchanted stacks.
	 */
	public boolean method_7886(class_1799 stack) { return false; }
	public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {}

	/** The block under the player's crosshair when it is not air, else a miss. */
	protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
		// No ray is traced, and a miss carries a null position and side.
		class_3965 hit = player.target;
		return hit != null && !world.method_22347(hit.method_17777()) ? hit : new class_3965(class_239.class_240.field_1333, null, null, null);
	}

	public static class class_1793 {
		class_5321<class_1792> key;
		int maxCount = 64;
		public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
		public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
	}

	public static class class_9635 {
	}
}
