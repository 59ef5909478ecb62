// Stand-in for Minecraft's SmallFireball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class SmallFireball extends AbstractHurtingProjectile {
	/**
	 * Offsets ignored; Minecraft aims by them.
	 */
	public SmallFireball(Level level, LivingEntity shooter, double x, double y, double z) { super(level, shooter); }
}
