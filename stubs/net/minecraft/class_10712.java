// Stand-in for Minecraft's class_10712 (TooltipDisplayComponent).
package net.minecraft;

public class class_10712 {
}
