package caldario;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.Host;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class BuildBlueprintTest {
	@Test
	void theHostStartsTheModFromItsModJson() throws Exception {
		Host host = new Host();
		host.load();
		class_1792 item = class_7923.field_41178.entries.get(class_2960.method_60655("build-blueprint-6bjwwogt", "caldario"));
		assertEquals(1, item.maxCount);
		assertTrue(host.functionalTab().items.contains(item));
		assertTrue(host.entrypoints.stream().anyMatch(entrypoint -> entrypoint instanceof BuildBlueprintClient));
	}
}
