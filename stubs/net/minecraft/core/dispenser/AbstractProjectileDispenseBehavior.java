// Stand-in for Minecraft's AbstractProjectileDispenseBehavior.
package net.minecraft.core.dispenser;

import net.minecraft.core.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public abstract class AbstractProjectileDispenseBehavior implements DispenseItemBehavior {
	@Override public ItemStack m_6115_(BlockSource source, ItemStack stack) {
		Direction d = source.m_6414_().getValue(DispenserBlock.f_52659_);
		Projectile projectile = m_6895_(source.m_7727_(), source, stack.m_41620_(1));
		// Fixed speed 1.1 and no spread; Minecraft reads power and uncertainty from overridable
		// methods.
		projectile.m_6686_(d.x, d.y, d.z, 1.1F, 0.0F);
		source.m_7727_().m_7967_(projectile);
		return stack;
	}

	protected abstract Projectile m_6895_(Level level, Position position, ItemStack stack);
}
