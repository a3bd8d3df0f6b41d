// Stand-in for Minecraft 1.15.2's Direction: the horizontal ones.
package net.minecraft.util;

public enum Direction {
	NORTH, SOUTH, WEST, EAST
}
