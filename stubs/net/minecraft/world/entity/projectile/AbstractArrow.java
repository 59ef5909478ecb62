// Stand-in for Minecraft's AbstractArrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

/**
 * Concrete and typeless here; Minecraft's AbstractArrow is abstract.
 */
public class AbstractArrow extends Projectile {
	public Pickup f_36705_;
	public boolean critical;

	public AbstractArrow(Level level, LivingEntity shooter) {
		super(null, level);
		m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		m_5602_(shooter);
		f_36705_ = shooter instanceof Player ? Pickup.ALLOWED : Pickup.DISALLOWED;
	}

	public void m_36762_(boolean critical) { this.critical = critical; }
	@Override public String toString() { return super.toString() + " critical " + critical + " pickup " + f_36705_; }

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
