// Stand-in for Minecraft's DispenserBlock.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.properties.*;

public class DispenserBlock extends Block {
	public static final DirectionProperty f_52659_ = new DirectionProperty();
	private static final Map<Item, DispenseItemBehavior> f_52661_ = new HashMap<>();

	static {
		f_52661_.put(Items.SNOWBALL, new AbstractProjectileDispenseBehavior() {
			@Override protected Projectile m_6895_(Level level, Position position, ItemStack stack) {
				Snowball snowball = new Snowball(level, position.m_7096_(), position.m_7098_(), position.m_7094_());
				snowball.m_37446_(stack);
				return snowball;
			}
		});
		// Sets water in front of the dispenser and hands back the emptied bucket.
		f_52661_.put(Items.WATER_BUCKET, (source, stack) -> {
			// Always places water; Minecraft's behavior first checks the spot can take it, else
			// drops the bucket.
			source.m_7727_().setBlock(source.m_7961_().relative(source.m_6414_().getValue(f_52659_)), Blocks.WATER.m_49966_());
			return new ItemStack(Items.BUCKET);
		});
	}

	public DispenserBlock(String id) { super(id); }
}
