// Stand-in for Minecraft's ThrownEnderpearl.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ThrownEnderpearl extends ThrowableItemProjectile {
	/**
	 * Null entity type here, unlike Minecraft's ender pearl.
	 */
	public ThrownEnderpearl(Level level, LivingEntity shooter) { super(null, shooter, level); }
	@Override protected Item m_7881_() { return Items.f_42584_; }
}
