// Stand-in for Minecraft's class_1836 (TooltipType).
package net.minecraft;

public record class_1836(boolean method_8035) {
}
