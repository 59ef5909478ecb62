// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0);

	public final int x, y, z;

	Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
}
