// Stand-in for Minecraft's AbstractHurtingProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class AbstractHurtingProjectile extends Projectile {
	/**
	 * No offsets; Minecraft's accelerates along them.
	 */
	protected AbstractHurtingProjectile(Level level, LivingEntity shooter) {
		super(null, level);
		m_5602_(shooter);
		m_6034_(shooter.x, shooter.y, shooter.z);
		yRot = shooter.yRot;
		xRot = shooter.xRot;
	}
}
