// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.level.block.state.*;

public class Block {
	private final String id;

	public Block(String id) { this.id = id; }

	/**
	 * A new, property-less state per call; Minecraft shares one default.
	 */
	public final BlockState m_49966_() { return new BlockState(this, Map.of()); }
	public final BlockState m_152465_(BlockState other) { return new BlockState(this, other.values()); }
	@Override public String toString() { return id; }
}
