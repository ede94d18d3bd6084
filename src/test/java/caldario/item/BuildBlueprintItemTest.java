/*
 * Re-runs the mod's initializer before each test, holds the blueprint in the selected slot and
 * drives its two entry points, use in the air and use on the origin block's top face, reading
 * results from placed blocks, sounds, player messages and stack counts. Sneak-use steps the mode
 * through wall, stairs, floor and cone.
 */
package caldario.item;

import static org.junit.jupiter.api.Assertions.*;

import caldario.BuildBlueprint;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The item as the mod registers it, held by a player in a server world, who faces east. */
class BuildBlueprintItemTest {
	final class_1937 world = new class_1937(false);
	final class_1657 player = new class_1657(world);
	class_1792 item;
	class_1799 blueprint;

	@BeforeEach
	void holdBlueprint() {
		new BuildBlueprint().onInitialize();
		item = BuildBlueprint.BUILD_BLUEPRINT_ITEM;
		blueprint = new class_1799(item, 1);
		player.inventory.add(blueprint);
		player.facing = class_2350.field_11034;
	}

	class_1269 use(class_1657 user) { return item.method_7836(user.method_37908(), user, class_1268.MAIN_HAND); }

	/** The top face of the block at the origin, so building starts at 0 1 0. */
	static final class_3965 TOP = new class_3965(new class_243(0.5, 1, 0.5), class_2350.field_11036, new class_2338(0, 0, 0), false);

	class_1269 useOnBlock(class_1657 user) { return item.method_7884(new class_1838(user, class_1268.MAIN_HAND, TOP)); }

	/**
	 * Fills the first empty slot of 0 to 35, so with the blueprint in slot 0 the first give lands
	 * in slot 1 and the second in slot 2.
	 */
	void give(class_2248 block, int count) { player.inventory.add(new class_1799(block.item, count)); }

	/**
	 * Inclusive on every axis: box(0, 0, 1, 3, -2, 2) holds 1 × 3 × 5 = 15 positions.
	 */
	static Set<class_2338> box(int x0, int x1, int y0, int y1, int z0, int z1) {
		Set<class_2338> box = new HashSet<>();
		for (int x = x0; x <= x1; x++) for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++) box.add(new class_2338(x, y, z));
		return box;
	}

	@Test
	void sneakUseCyclesTheModeAndOnlyTheServerTellsIt() {
		player.sneaking = true;
		for (int i = 0; i < 4; i++) assertEquals(class_1269.field_5812, use(player));
		assertEquals(List.of("Build Mode: Stairs", "Build Mode: Floor", "Build Mode: Cone", "Build Mode: Wall"), player.messages);
		assertEquals(Collections.nCopies(4, class_3417.field_15015.comp_349()), world.sounds);

		class_1657 client = new class_1657(new class_1937(true));
		client.inventory.add(blueprint);
		client.sneaking = true;
		// The four server cycles ended back at wall (index 0), so this client sneak-use still
		// moves the stored mode to 1; only the message and the sound stay server-side.
		assertEquals(class_1269.field_5812, use(client));
		assertEquals(Optional.of(1), blueprint.method_58694(class_9334.field_49628).method_57461().method_10550("BuildMode"));
		assertTrue(client.messages.isEmpty());
		assertTrue(client.method_37908().sounds.isEmpty());
	}

	@Test
	void useOnBlockBuildsEachShapeBesideTheFaceTurnedByFacing() {
		Set<class_2338> cone = box(-2, 2, 1, 1, -2, 2);
		cone.addAll(box(-1, 1, 2, 2, -1, 1));
		cone.add(new class_2338(0, 3, 0));
		// In mode order; facing east, the wall spans z at x 0 and the stairs climb toward +x,
		// giving 15, 4, 25 and 35 (cone: 25 + 9 + 1) blocks.
		List<Set<class_2338>> shapes = List.of(box(0, 0, 1, 3, -2, 2),
			Set.of(new class_2338(0, 1, 0), new class_2338(1, 2, 0), new class_2338(2, 3, 0), new class_2338(3, 4, 0)),
			box(-2, 2, 1, 1, -2, 2), cone);
		String[] names = {"wall", "stairs", "floor", "cone"};
		for (int mode = 0; mode < 4; mode++) {
			world.blocks.clear();
			player.messages.clear();
			// Refilled to 64 each round, so 64 minus the shape size should remain, for example 49
			// after the wall.
			player.inventory.stacks[1] = new class_1799(class_2246.field_10056.item, 64);
			assertEquals(class_1269.field_5812, useOnBlock(player));
			Set<class_2338> shape = shapes.get(mode);
			assertEquals(shape, world.blocks.keySet());
			assertEquals(64 - shape.size(), player.inventory.stacks[1].method_7947());
			assertEquals(List.of("Built " + names[mode] + " with " + shape.size() + " blocks!"), player.messages);
			// Sounds pile up across rounds, including each sneak-use click, so only the last one
			// belongs to this build.
			assertEquals(class_3417.field_14574, world.sounds.get(world.sounds.size() - 1));
			player.sneaking = true;
			use(player);
			player.sneaking = false;
		}
	}

	@Test
	void buildingIsRefusedWithoutEnoughOfThePreferredBlock() {
		assertEquals(class_1269.field_5814, useOnBlock(player));
		assertEquals(List.of("No suitable building blocks found in inventory!"), player.messages);

		give(class_2246.field_10445, 64);
		give(class_2246.field_10056, 10);
		assertEquals(class_1269.field_5814, useOnBlock(player));
		// 15 is the wall's size, and index 1 is used because the first refusal's message remains;
		// stone bricks are named even though 64 cobblestone sit in the earlier slot 1.
		assertEquals("Need 15 Stone Bricks blocks, but only have 10!", player.messages.get(1));
		assertTrue(world.blocks.isEmpty());
		assertEquals(10, player.inventory.stacks[2].method_7947());
	}

	@Test
	void buildingSkipsFilledAndForbiddenPlacesAndLeavesClientsAndSneakingAlone() {
		give(class_2246.field_10056, 20);
		world.method_8501(new class_2338(0, 1, 0), class_2246.field_10340.method_9564());
		player.allowModifyWorld = false;
		assertEquals(class_1269.field_5814, useOnBlock(player));
		player.allowModifyWorld = true;
		// Spawn protection 1 forbids the x 0, z 0 column, so of the wall's 15 places 0 1 0
		// (already stone), 0 2 0 and 0 3 0 drop out: 12 placed, 20 − 12 = 8 left.
		world.spawnProtection = 1;
		assertEquals(class_1269.field_5812, useOnBlock(player));
		assertEquals(List.of("Built wall with 12 blocks!"), player.messages);
		assertEquals(8, player.inventory.stacks[1].method_7947());

		class_1657 client = new class_1657(new class_1937(true));
		client.inventory.add(blueprint);
		client.inventory.add(new class_1799(class_2246.field_10056.item, 64));
		// On a client world the use reports SUCCESS but places nothing and spends none of the 64
		// bricks.
		assertEquals(class_1269.field_5812, useOnBlock(client));
		assertTrue(client.method_37908().blocks.isEmpty());
		assertEquals(64, client.inventory.stacks[1].method_7947());

		player.sneaking = true;
		assertEquals(class_1269.field_5811, useOnBlock(player));
	}

	@Test
	void usePointingAtABlockBuildsBesideItsFaceAndAtNothingPasses() {
		give(class_2246.field_10056, 64);
		assertEquals(class_1269.field_5811, use(player));

		// Solid stone at the origin is needed because a target on air counts as a miss; the 16
		// blocks are that stone plus the 15-block wall.
		world.method_8501(new class_2338(0, 0, 0), class_2246.field_10340.method_9564());
		player.target = TOP;
		assertEquals(class_1269.field_5812, use(player));
		assertEquals(16, world.blocks.size());
		assertTrue(world.blocks.containsKey(new class_2338(0, 3, 2)));
	}

	List<String> tooltip(boolean advanced) {
		List<String> lines = new ArrayList<>();
		item.method_67187(blueprint, new class_1792.class_9635(), new class_10712(), text -> lines.add(text.getString()), new class_1836(advanced));
		return lines;
	}

	@Test
	void tooltipFollowsTheModeAndShowsDebugLinesOnlyWhenAdvanced() {
		assertEquals(List.of("⚒ Current Mode: Wall", "  ▣ Builds a 5×3 wall structure"), tooltip(false).subList(1, 3));
		assertFalse(tooltip(false).contains("Debug Info:"));
		player.sneaking = true;
		use(player);
		List<String> advanced = tooltip(true);
		assertEquals(List.of("⚒ Current Mode: Stairs", "  ▢ Creates 4-step ascending stairs"), advanced.subList(1, 3));
		assertEquals(List.of("Debug Info:", "Mode Index: 1", "Item ID: build-blueprint-6bjwwogt:caldario"),
			advanced.subList(advanced.size() - 3, advanced.size()));
		assertTrue(item.method_7886(blueprint));
	}
}
