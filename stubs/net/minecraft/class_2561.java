// Stand-in for Minecraft's class_2561 (Text): plain strings, formatting left to the renderer;
// translatable text reads the language files that the host loads.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2561 {
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String content;
	private final boolean translatable;
	private final StringBuilder siblings = new StringBuilder();

	private class_2561(String content, boolean translatable) { this.content = content; this.translatable = translatable; }

	public static class_2561 method_43470(String text) { return new class_2561(text, false); }
	public static class_2561 method_43471(String key) { return new class_2561(key, true); }
	public class_2561 method_27692(class_124 formatting) { return this; }
	public class_2561 method_27695(class_124... formattings) { return this; }
	public class_2561 method_10852(class_2561 text) { siblings.append(text.getString()); return this; }
	public String getString() { return (translatable ? LANGUAGE.getOrDefault(content, content) : content) + siblings; }
}
