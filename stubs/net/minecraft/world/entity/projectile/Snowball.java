// Stand-in for Minecraft's Snowball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Snowball extends ThrowableItemProjectile {
	/**
	 * Null entity type here, unlike Minecraft's snowball.
	 */
	public Snowball(Level level, double x, double y, double z) { super(null, x, y, z, level); }
	@Override protected Item m_7881_() { return Items.SNOWBALL; }
}
