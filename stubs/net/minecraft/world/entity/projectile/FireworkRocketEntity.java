// Stand-in for Minecraft's FireworkRocketEntity.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class FireworkRocketEntity extends Projectile {
	public final ItemStack item;

	/**
	 * shotAtAngle is ignored; Minecraft's constructor records it.
	 */
	public FireworkRocketEntity(Level level, ItemStack item, Entity shooter, double x, double y, double z, boolean shotAtAngle) {
		super(null, level);
		this.item = item.m_255036_(1);
		m_6034_(x, y, z);
		m_5602_(shooter);
	}

	@Override public String toString() { return super.toString() + " item " + item; }
}
