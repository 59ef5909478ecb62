// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50061_ = new DispenserBlock("minecraft:dispenser");
	/**
	 * A plain Block; Minecraft's water is a LiquidBlock.
	 */
	public static final Block WATER = new Block("minecraft:water");
}
