/*
 * Single-stack item that keeps a build-mode index in the stack's custom data and places one of
 * four preset block shapes from it. A sneaking use in method_7836 advances the index through
 * cycleBuildMode. Other uses in method_7836 and method_7884 both end in tryBuildStructure. That
 * method turns the mode into a position list, picks one block type from the inventory, checks the
 * total count, then places and consumes blocks one position at a time. Every read and write of the
 * mode goes through getCustomData and setCustomData, which the tooltip method also uses.
 */
package caldario.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class BuildBlueprintItem extends class_1792 {
    // Build modes
    private static final String BUILD_MODE_KEY = "BuildMode";
    /**
     * Array order defines the stored index, and index 0 ("Wall") is the fallback when the stack
     * has no value. These strings are also the case labels in getStructurePositions and the
     * tooltip switch, so renaming one means changing those labels too.
     */
    private static final String[] BUILD_MODES = {"Wall", "Stairs", "Floor", "Cone"};

    public BuildBlueprintItem(class_1792.class_1793 settings) {
        // method_7889(1) is applied after the caller's settings, so the stack limit is 1 whatever
        // the caller passed.
        super(settings.method_7889(1));
    }

    /**
     * Returns field_5812 when tryBuildStructure reports success, field_5814 when it fails, and
     * field_5811 when the ray hits no block. On the client tryBuildStructure always returns true,
     * so any block hit there gives field_5812.
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Check if player is sneaking to switch modes
        if (user.method_5715()) {
            cycleBuildMode(stack, user);
            return class_1269.field_5812;
        }

        // Raycast to find build location
        class_239 hitResult = method_7872(world, user, class_3959.class_242.field_1348);

        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_3965 blockHit = (class_3965) hitResult;
            return tryBuildStructure(world, user, stack, blockHit) ?
                class_1269.field_5812 : class_1269.field_5814;
        }

        return class_1269.field_5811;
    }

    /**
     * When sneaking it returns field_5811 without building, because mode switching exists only in
     * method_7836. Otherwise it rebuilds a class_3965 from the context's hit position, face and
     * block, so tryBuildStructure gets the same input as the raycast path.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        // If using on a block, treat as building action
        if (context.method_8036().method_5715()) {
            return class_1269.field_5811;
        }

        class_1937 world = context.method_8045();
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();
        class_2338 targetPos = context.method_8037();
        class_2350 facing = context.method_8038();

        return tryBuildStructure(world, player, stack,
            new class_3965(context.method_17698(), facing, targetPos, false)) ?
            class_1269.field_5812 : class_1269.field_5814;
    }

    /**
     * Returns the compound from the stack's field_49628 component, or a new empty one when the
     * stack has none. A caller that changes the result must pass it to setCustomData for the stack
     * to keep it.
     */
    private class_2487 getCustomData(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
        if (nbtComponent != null) {
            return nbtComponent.method_57461();
        }
        return new class_2487();
    }

    /**
     * Replaces the whole component, so other keys survive only because callers pass back the
     * compound they read through getCustomData.
     */
    private void setCustomData(class_1799 stack, class_2487 nbt) {
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    /**
     * Reads the index (0 when absent), advances it modulo the mode count and writes it back. For
     * example, 3 ("Cone") becomes (3 + 1) % 4 = 0, and the message reads "Build Mode: Wall". The
     * write happens on both sides. The message and sound run only when field_9236 is false, the
     * same flag tryBuildStructure treats as the client case.
     */
    private void cycleBuildMode(class_1799 stack, class_1657 player) {
        class_2487 nbt = getCustomData(stack);

        int currentMode = nbt.method_10550(BUILD_MODE_KEY).orElse(0);
        int nextMode = (currentMode + 1) % BUILD_MODES.length;

        nbt.method_10569(BUILD_MODE_KEY, nextMode);
        setCustomData(stack, nbt);

        if (!player.method_37908().field_9236) {
            player.method_7353(class_2561.method_43470("Build Mode: " + BUILD_MODES[nextMode])
                    .method_27692(class_124.field_1075), true);
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15015.comp_349(), class_3419.field_15248, 0.5f, 1.2f);
        }
    }

    /**
     * Order matters here. The positions are computed first so the needed count is known. Then one
     * block type is chosen, and the full count is checked before anything is placed. A short
     * inventory therefore places nothing at all.
     */
    private boolean tryBuildStructure(class_1937 world, class_1657 player, class_1799 blueprintStack, class_3965 hitResult) {
        // Nothing is placed or consumed on this side; true is returned so callers report success.
        if (world.field_9236) return true; // Successfully processed on client

        // Get current build mode
        class_2487 nbt = getCustomData(blueprintStack);
        int mode = nbt.method_10550(BUILD_MODE_KEY).orElse(0);
        String buildMode = BUILD_MODES[mode];

        // Determine build position and structure
        class_2338 startPos = hitResult.method_17777().method_10093(hitResult.method_17780());
        // startPos is the block next to the hit face, so the shape starts in the space against the
        // clicked face. facing comes from the player, not the hit face, and only steers the wall
        // and stairs.
        class_2350 facing = player.method_5735();

        List<class_2338> positions = getStructurePositions(buildMode, startPos, facing);

        // Check if we have enough blocks in inventory
        class_2248 buildBlock = findBuildBlock(player);
        // This is null only when none of the six listed blocks is anywhere in the inventory.
        if (buildBlock == null) {
            player.method_7353(class_2561.method_43470("No suitable building blocks found in inventory!")
                    .method_27692(class_124.field_1061), true);
            return false;
        }

        // Every position is counted, including filled ones, so a Floor needs 25 matching blocks
        // even if only 3 of its spaces are empty.
        int blocksNeeded = positions.size();
        int blocksAvailable = countBlocks(player, buildBlock);

        // Example: a Cone with 20 matching blocks gets "Need 35 … but only have 20!" and nothing
        // is placed.
        if (blocksAvailable < blocksNeeded) {
            player.method_7353(class_2561.method_43470("Need " + blocksNeeded + " " + buildBlock.method_9518().getString() +
                    " blocks, but only have " + blocksAvailable + "!")
                    .method_27692(class_124.field_1061), true);
            return false;
        }

        // Build the structure
        int blocksPlaced = 0;
        // Positions are visited in list order, and a rejected one is skipped without ending the
        // loop. Since consumeBlock is the last test, an item is removed only right before its
        // block is set.
        for (class_2338 pos : positions) {
            // The && order means a block is consumed only for an empty position in the world's
            // height that the player may build at.
            if (world.method_22347(pos) && !world.method_31601(pos) && world.method_8505(player, pos)
                    && player.method_7343(pos, hitResult.method_17780(), blueprintStack) && consumeBlock(player, buildBlock)) {
                // method_9564 places the block's default state.
                world.method_8501(pos, buildBlock.method_9564());
                blocksPlaced++;
            }
        }

        // If every position was rejected, the player gets no message and the method returns false.
        if (blocksPlaced > 0) {
            player.method_7353(class_2561.method_43470("Built " + buildMode.toLowerCase() + " with " +
                    blocksPlaced + " blocks!")
                    .method_27692(class_124.field_1060), true);
            world.method_8396(null, startPos, class_3417.field_14574, class_3419.field_15245, 1.0f, 1.0f);
        }

        return blocksPlaced > 0;
    }

    /**
     * The helpers only append to the list they are given. A mode matching no case gives an empty
     * list, which passes the count check, places nothing and makes tryBuildStructure return false.
     */
    private List<class_2338> getStructurePositions(String buildMode, class_2338 start, class_2350 facing) {
        List<class_2338> positions = new ArrayList<>();

        switch (buildMode) {
            case "Wall":
                buildWall(positions, start, facing);
                break;
            case "Stairs":
                buildStairs(positions, start, facing);
                break;
            case "Floor":
                buildFloor(positions, start);
                break;
            case "Cone":
                buildCone(positions, start);
                break;
        }

        return positions;
    }

    /**
     * Offsets run -2 to 2 along facing.method_10170 and 0 to 2 upward, giving 15 positions centred
     * sideways on start, with start at the bottom middle. For start at height 64, the wall fills
     * heights 64 to 66.
     */
    private void buildWall(List<class_2338> positions, class_2338 start, class_2350 facing) {
        class_2350 right = facing.method_10170();

        // 3x5 wall (height x width)
        for (int x = -2; x <= 2; x++) {
            // Columns are listed bottom to top, so placement fills each column before moving
            // sideways.
            for (int y = 0; y < 3; y++) {
                positions.add(start.method_10079(right, x).method_10086(y));
            }
        }
    }

    /**
     * Each step moves one block along facing and one up. For start (0, 64, 0) with facing along
     * +X, this gives (0,64,0), (1,65,0), (2,66,0) and (3,67,0), with nothing under the raised
     * steps.
     */
    private void buildStairs(List<class_2338> positions, class_2338 start, class_2350 facing) {
        // 4 steps going up in the facing direction
        for (int step = 0; step < 4; step++) {
            class_2338 stepPos = start.method_10079(facing, step).method_10086(step);
            positions.add(stepPos);
        }
    }

    /**
     * 25 positions in start's layer, offsets -2 to 2 on x and z, the same whatever the player
     * faces.
     */
    private void buildFloor(List<class_2338> positions, class_2338 start) {
        // 5x5 floor
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                positions.add(start.method_10069(x, 0, z));
            }
        }
    }

    /**
     * Three square layers centred on start: 5×5 at +0, 3×3 at +1 and one block at +2, giving 25 +
     * 9 + 1 = 35 positions. Lower layers come first in the list, so they get blocks first.
     */
    private void buildCone(List<class_2338> positions, class_2338 start) {
        // Build a simple cone structure (pyramid-like)
        // Base layer (5x5)
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                positions.add(start.method_10069(x, 0, z));
            }
        }

        // Second layer (3x3)
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                positions.add(start.method_10069(x, 1, z));
            }
        }

        // Top layer (1x1)
        positions.add(start.method_10086(2));
    }

    /**
     * Returns the first listed block the player holds at least one of, so one stray block of an
     * earlier entry wins over a full stack of a later one. The build then uses only that type,
     * never a mix.
     */
    private class_2248 findBuildBlock(class_1657 player) {
        class_2248[] preferredBlocks = {
            class_2246.field_10056,
            class_2246.field_10445,
            class_2246.field_10340,
            class_2246.field_10161,
            class_2246.field_10566,
            class_2246.field_29031
        };

        for (class_2248 block : preferredBlocks) {
            if (countBlocks(player, block) > 0) {
                return block;
            }
        }

        return null;
    }

    /**
     * Sums stack sizes over every slot whose item maps to block through class_2248.method_9503,
     * skipping empty slots. findBuildBlock may call this up to six times, and tryBuildStructure
     * calls it once more.
     */
    private int countBlocks(class_1657 player, class_2248 block) {
        int count = 0;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_7960() && class_2248.method_9503(stack.method_7909()) == block) {
                count += stack.method_7947();
            }
        }
        return count;
    }

    /**
     * Takes one item from the first matching slot in slot order and returns true, or returns false
     * when no slot matches. The lowest-index matching stack is therefore drained first.
     */
    private boolean consumeBlock(class_1657 player, class_2248 block) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_7960() && class_2248.method_9503(stack.method_7909()) == block) {
                stack.method_7934(1);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Always glowing for blueprint effect
    }

    /**
     * Lines are added in a fixed order: the translated description, the current mode, a line for
     * that mode, three detail sections, then debug lines only when type.method_8035() is true. A
     * stack with no stored mode shows "Wall".
     */
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
                              Consumer<class_2561> textConsumer, class_1836 type) {
        class_2487 nbt = getCustomData(stack);
        int mode = nbt.method_10550(BUILD_MODE_KEY).orElse(0);
        String buildMode = BUILD_MODES[mode];

        // Main tooltip
        textConsumer.accept(class_2561.method_43471("item.build-blueprint-6bjwwogt.caldario.tooltip")
                .method_27692(class_124.field_1080));

        // Current mode display
        textConsumer.accept(class_2561.method_43470("⚒ Current Mode: ")
                .method_27692(class_124.field_1065)
                .method_10852(class_2561.method_43470(buildMode).method_27695(class_124.field_1075, class_124.field_1067)));

        // Mode-specific description
        switch (buildMode) {
            case "Wall":
                textConsumer.accept(class_2561.method_43470("  ▣ Builds a 5×3 wall structure")
                        .method_27692(class_124.field_1062));
                break;
            case "Stairs":
                textConsumer.accept(class_2561.method_43470("  ▢ Creates 4-step ascending stairs")
                        .method_27692(class_124.field_1062));
                break;
            case "Floor":
                textConsumer.accept(class_2561.method_43470("  ▦ Places a 5×5 floor platform")
                        .method_27692(class_124.field_1062));
                break;
            case "Cone":
                textConsumer.accept(class_2561.method_43470("  ▲ Constructs a tiered cone structure")
                        .method_27692(class_124.field_1062));
                break;
        }

        // Controls and details are always shown
        boolean showDetails = true;
        if (showDetails) {
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Controls:").method_27695(class_124.field_1054, class_124.field_1073));
            textConsumer.accept(class_2561.method_43470("• Right-click: Build structure").method_27692(class_124.field_1060));
            textConsumer.accept(class_2561.method_43470("• Shift + Right-click: Change mode").method_27692(class_124.field_1060));

            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Building Details:").method_27695(class_124.field_1054, class_124.field_1073));
            textConsumer.accept(class_2561.method_43470("• Uses blocks from your inventory").method_27692(class_124.field_1080));
            textConsumer.accept(class_2561.method_43470("• Prioritizes: Stone Bricks → Cobblestone → Stone").method_27692(class_124.field_1080));
            textConsumer.accept(class_2561.method_43470("• Only places in empty spaces").method_27692(class_124.field_1080));
            textConsumer.accept(class_2561.method_43470("• Shows block count before building").method_27692(class_124.field_1080));

            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Structure Sizes:").method_27695(class_124.field_1054, class_124.field_1073));
            // These counts are fixed text matching the list sizes built by buildWall, buildStairs,
            // buildFloor and buildCone (15, 4, 25, 35), so changing a shape means updating them.
            textConsumer.accept(class_2561.method_43470("• Wall: 15 blocks (5×3)").method_27692(class_124.field_1063));
            textConsumer.accept(class_2561.method_43470("• Stairs: 4 blocks (4 steps)").method_27692(class_124.field_1063));
            textConsumer.accept(class_2561.method_43470("• Floor: 25 blocks (5×5)").method_27692(class_124.field_1063));
            textConsumer.accept(class_2561.method_43470("• Cone: 35 blocks (layered)").method_27692(class_124.field_1063));
        }

        // Debug info for advanced tooltips
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Debug Info:").method_27692(class_124.field_1064));
            // This shows the raw stored number, the same value used to index BUILD_MODES.
            textConsumer.accept(class_2561.method_43470("Mode Index: " + mode).method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Item ID: ").method_27692(class_124.field_1064)
                    .method_10852(class_2561.method_43470("build-blueprint-6bjwwogt:caldario").method_27692(class_124.field_1076)));
        }
    }
}
