// Stand-in for Minecraft's class_2246 (Blocks): the blocks the mod names.
package net.minecraft;

import java.util.List;

public class class_2246 {
	public static final class_2248 field_10056 = new class_2248("stone_bricks", "Stone Bricks");
	public static final class_2248 field_10445 = new class_2248("cobblestone", "Cobblestone");
	public static final class_2248 field_10340 = new class_2248("stone", "Stone");
	public static final class_2248 field_10161 = new class_2248("oak_planks", "Oak Planks");
	public static final class_2248 field_10566 = new class_2248("dirt", "Dirt");
	public static final class_2248 field_29031 = new class_2248("cobbled_deepslate", "Cobbled Deepslate");
	/**
	 * ALL has no Minecraft counterpart; Host finds blocks by id through it.
	 */
	public static final List<class_2248> ALL = List.of(field_10056, field_10445, field_10340, field_10161, field_10566, field_29031);
}
