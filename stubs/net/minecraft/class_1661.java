// Stand-in for Minecraft's class_1661 (PlayerInventory): 36 main slots, 4 armour, the off hand at 40.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	public final class_1799[] stacks = new class_1799[41];
	public int selected;

	public class_1661() { Arrays.fill(stacks, class_1799.EMPTY); }

	public int method_5439() { return stacks.length; }
	public class_1799 method_5438(int slot) { return stacks[slot]; }

	public void add(class_1799 stack) {
		for (int i = 0; i < 36; i++) {
			if (stacks[i].method_7960()) { stacks[i] = stack; return; }
		}
	}
}
