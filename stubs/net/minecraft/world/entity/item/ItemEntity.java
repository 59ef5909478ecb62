// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Public fields here; Minecraft keeps thrower and pickup delay private.
 */
public class ItemEntity extends Entity {
	public final ItemStack item;
	public UUID thrower;
	public int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) { super(null, level); m_6034_(x, y, z); this.item = item; }

	public void m_32052_(UUID thrower) { this.thrower = thrower; }
	public void m_32060_() { pickupDelay = 10; }
	@Override public String toString() { return super.toString() + " item " + item + " pickup delay " + pickupDelay; }
}
