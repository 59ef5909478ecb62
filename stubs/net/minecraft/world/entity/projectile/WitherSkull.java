// Stand-in for Minecraft's WitherSkull.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class WitherSkull extends AbstractHurtingProjectile {
	/**
	 * Offsets ignored; Minecraft aims by them.
	 */
	public WitherSkull(Level level, LivingEntity shooter, double x, double y, double z) { super(level, shooter); }
}
