// Stand-in for Minecraft's class_3965 (BlockHitResult).
package net.minecraft;

public class class_3965 extends class_239 {
	private final class_2350 side;
	private final class_2338 blockPos;

	public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
		// insideBlock is dropped; Minecraft's BlockHitResult keeps it.
		this(class_240.field_1332, pos, side, blockPos);
	}

	class_3965(class_240 type, class_243 pos, class_2350 side, class_2338 blockPos) {
		super(type, pos);
		this.side = side;
		this.blockPos = blockPos;
	}

	public class_2338 method_17777() { return blockPos; }
	public class_2350 method_17780() { return side; }
}
