/*
 * Client-side initializer that only logs one line through the shared BuildBlueprint.LOGGER.
 */
package caldario;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class BuildBlueprintClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BuildBlueprint.LOGGER.info("Build Blueprint Mod Client Initializer loaded.");
    }
}
