/*
 * Registers a BuildBlueprintItem at startup and lists it in one creative tab. onInitialize builds
 * an identifier from MOD_ID and "caldario" and wraps it in a registry key. It registers the item
 * under that key with a stack limit of 1, then hooks ItemGroupEvents to add it to the tab.
 */
package caldario;

import caldario.item.BuildBlueprintItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BuildBlueprint implements ModInitializer {
	public static final String MOD_ID = "build-blueprint-6bjwwogt";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Create the Build Blueprint item
	public static class_1792 BUILD_BLUEPRINT_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Build Blueprint Mod!");

		// Item identifier and registry key
		var itemId = class_2960.method_60655(MOD_ID, "caldario");
		// The same key goes into the item settings and into the registration call, so both use one
		// identifier. BUILD_BLUEPRINT_ITEM is assigned before the tab listener that reads it is
		// registered.
		var itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// Register the item
		BUILD_BLUEPRINT_ITEM = class_2378.method_39197(
			class_7923.field_41178,
			itemKey,
			new BuildBlueprintItem(new class_1792.class_1793()
				.method_63686(itemKey)
				.method_7889(1))
		);

		// Add item to its creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries ->
			entries.method_45421(BUILD_BLUEPRINT_ITEM));

		LOGGER.info("Build Blueprint item registered successfully!");
	}
}
