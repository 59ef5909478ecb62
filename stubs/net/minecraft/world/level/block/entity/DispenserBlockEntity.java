// Stand-in for Minecraft's DispenserBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

/**
 * Holds no nine-slot inventory, unlike Minecraft's dispenser.
 */
public class DispenserBlockEntity extends BlockEntity {
	public DispenserBlockEntity(BlockPos pos, BlockState state) { super(pos, state); }
}
