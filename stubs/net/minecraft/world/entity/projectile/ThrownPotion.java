// Stand-in for Minecraft's ThrownPotion.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ThrownPotion extends ThrowableItemProjectile {
	/**
	 * Null entity type here, unlike Minecraft's thrown potion.
	 */
	public ThrownPotion(Level level, LivingEntity shooter) { super(null, shooter, level); }
	@Override protected Item m_7881_() { return Items.SPLASH_POTION; }
}
