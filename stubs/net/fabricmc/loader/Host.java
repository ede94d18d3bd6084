// Stand-in for the game and Fabric Loader: starts the mods named by each fabric.mod.json, then plays
// a player in a server world, one command from standard input a line.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Host {
	public final List<Object> entrypoints = new ArrayList<>();
	final class_1937 world = new class_1937(false);
	final class_1657 player = new class_1657(world);

	/** Reads each mod's language file, then starts every main entrypoint and, as a client, every client one. */
	public void load() throws Exception {
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(Host.class.getClassLoader().getResources("fabric.mod.json"))) {
			JsonObject mod = read(url.openStream());
			mods.add(mod);
			InputStream lang = Host.class.getResourceAsStream("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
			if (lang != null) read(lang).entrySet().forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
		}
		for (String kind : List.of("main", "client")) {
			for (JsonObject mod : mods) {
				JsonArray names = mod.getAsJsonObject("entrypoints").getAsJsonArray(kind);
				for (JsonElement name : names == null ? new JsonArray() : names) {
					// Each name is loaded as a plain class through its no-argument constructor;
					// Fabric Loader also accepts Class::member references, which fail here.
					Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
					entrypoints.add(entrypoint);
					// Anything that is not a ModInitializer is cast to ClientModInitializer
					// whatever list it came from; Fabric Loader checks each entrypoint against the
					// type of its own kind.
					if (entrypoint instanceof ModInitializer main) main.onInitialize();
					else ((ClientModInitializer) entrypoint).onInitializeClient();
				}
			}
		}
	}

	public FabricItemGroupEntries functionalTab() {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).listeners.forEach(listener -> listener.modifyEntries(entries));
		return entries;
	}

	void run(String[] words) {
		switch (words[0]) {
			case "give" -> player.inventory.add(new class_1799(block(words[1]).item, Integer.parseInt(words[2])));
			case "set" -> world.method_8501(pos(words), block(words[4]).method_9564());
			case "face" -> player.facing = direction(words[1]);
			case "look" -> player.target = new class_3965(new class_243(0, 0, 0), direction(words[4]), pos(words), false);
			case "sneak" -> player.sneaking = words[1].equals("on") || !words[1].equals("off") && fail("sneak takes on or off");
			case "use" -> System.out.println("result: " + use());
			case "tooltip" -> tooltip(words.length > 1 && words[1].equals("advanced"));
			case "inv" -> {
				for (int i = 0; i < player.inventory.method_5439(); i++) {
					class_1799 stack = player.inventory.method_5438(i);
					if (!stack.method_7960()) System.out.println("slot " + i + ": " + stack.method_7909().key.value() + " x" + stack.method_7947());
				}
			}
			case "blocks" -> world.blocks.forEach((pos, state) -> System.out.println(pos + ": " + state.block().id));
			default -> fail("unknown command " + words[0]);
		}
	}

	/** A right-click: on the block under the crosshair first, then in the air if that passes. */
	class_1269 use() {
		class_1792 item = player.method_5998(class_1268.MAIN_HAND).method_7909();
		class_3965 hit = player.target;
		// Only the item's use-on-block runs; in the game the targeted block's own use comes first,
		// and client and server both handle the click.
		class_1269 result = hit != null && !world.method_22347(hit.method_17777())
			? item.method_7884(new class_1838(player, class_1268.MAIN_HAND, hit)) : class_1269.field_5811;
		return result == class_1269.field_5811 ? item.method_7836(world, player, class_1268.MAIN_HAND) : result;
	}

	void tooltip(boolean advanced) {
		class_1799 stack = player.method_5998(class_1268.MAIN_HAND);
		class_2960 id = stack.method_7909().key.value();
		System.out.println(class_2561.method_43471("item." + id.namespace() + "." + id.path()).getString()
			+ (stack.method_7909().method_7886(stack) ? " (glint)" : ""));
		stack.method_7909().method_67187(stack, new class_1792.class_9635(), new class_10712(),
			text -> System.out.println("  " + text.getString()), new class_1836(advanced));
	}

	static JsonObject read(InputStream json) throws IOException {
		try (Reader in = new InputStreamReader(json, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(in).getAsJsonObject();
		}
	}

	static class_2338 pos(String[] words) {
		return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	static class_2248 block(String id) {
		return class_2246.ALL.stream().filter(block -> block.id.equals(id)).findFirst().orElseThrow(() -> new IllegalArgumentException("unknown block " + id));
	}

	static class_2350 direction(String name) {
		return Arrays.stream(class_2350.values()).filter(d -> d.name.equals(name)).findFirst().orElseThrow(() -> new IllegalArgumentException("unknown direction " + name));
	}

	static boolean fail(String why) { throw new IllegalArgumentException(why); }

	public static void main(String[] args) throws Exception {
		Host host = new Host();
		host.load();
		List<class_1792> tab = host.functionalTab().items;
		System.out.println("Functional tab: " + tab.stream().map(item -> item.key.value()).toList());
		host.player.inventory.stacks[host.player.inventory.selected] = new class_1799(tab.get(0), 1);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.isBlank()) continue;
			System.out.println("> " + line);
			try {
				host.run(line.trim().split("\\s+"));
			} catch (RuntimeException e) {
				System.out.println("error: " + e.getMessage());
			}
			host.player.messages.forEach(message -> System.out.println("message: " + message));
			host.world.sounds.forEach(sound -> System.out.println("sound: " + sound.id()));
			host.player.messages.clear();
			host.world.sounds.clear();
		}
	}
}
