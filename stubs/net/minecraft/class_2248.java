// Stand-in for Minecraft's class_2248 (Block): each block has its own item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2248 {
	private static final Map<class_1792, class_2248> BY_ITEM = new HashMap<>();
	public final String id;
	public final class_1792 item;
	private final String name;
	private final class_2680 defaultState = new class_2680(this);

	class_2248(String id, String name) {
		this.id = id;
		this.name = name;
		item = new class_1792(new class_1792.class_1793().method_63686(
			class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", id))));
		BY_ITEM.put(item, this);
	}

	/** The block of a block's item; null for any other item. */
	public static class_2248 method_9503(class_1792 item) { return BY_ITEM.get(item); }
	public class_2561 method_9518() { return class_2561.method_43470(name); }
	public class_2680 method_9564() { return defaultState; }
}
