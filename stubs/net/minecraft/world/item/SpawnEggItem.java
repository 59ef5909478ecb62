// Stand-in for Minecraft's SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;

public class SpawnEggItem extends Item {
	private final EntityType<?> type;

	public SpawnEggItem(EntityType<?> type, Properties properties) { super(properties); this.type = type; }

	/**
	 * Ignores the tag, which Minecraft checks for an entity id.
	 */
	public EntityType<?> m_43228_(CompoundTag tag) { return type; }
}
