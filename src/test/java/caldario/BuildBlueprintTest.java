/*
 * Loads the mod through the host once, then checks what loading left: the item in the item
 * registry, a stack limit of one, its entry in the functional tab, a created client entrypoint,
 * and the tooltip's first line.
 */
package caldario;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.Host;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod as the host loads it from fabric.mod.json. */
class BuildBlueprintTest {
	static final Host host = new Host();
	static class_1792 item;

	@BeforeAll
	static void load() throws Exception {
		host.load();
		// Read back from the registry by id rather than from a mod field, so the registration
		// itself is tested.
		item = class_7923.field_41178.entries.get(class_2960.method_60655("build-blueprint-6bjwwogt", "caldario"));
	}

	@Test
	void theItemIsRegisteredInTheFunctionalTabAndTheClientStarted() {
		assertEquals(1, item.maxCount);
		assertTrue(host.functionalTab().items.contains(item));
		assertTrue(host.entrypoints.stream().anyMatch(entrypoint -> entrypoint instanceof BuildBlueprintClient));
	}

	@Test
	void theTooltipStartsWithTheLanguageFilesText() {
		List<String> tooltip = new ArrayList<>();
		item.method_67187(new class_1799(item, 1), new class_1792.class_9635(), new class_10712(), text -> tooltip.add(text.getString()), new class_1836(false));
		assertEquals("Builds whole structures from the blocks in your inventory", tooltip.get(0));
	}
}
