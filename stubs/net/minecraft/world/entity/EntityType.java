// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Public mutable fields here; Minecraft's EntityType keeps its factory and sizes private.
 */
public class EntityType<T extends Entity> {
	public EntityFactory<T> factory;
	public float width, height;
	public int clientTrackingRange, updateInterval;
	public String id;

	public T create(Level level) { return factory.create(this, level); }

	public T m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason, boolean align, boolean invertY) {
		T entity = create(level);
		entity.m_6034_(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
		level.m_7967_(entity);
		return entity;
	}

	@Override public String toString() { return id; }

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityType<T> type = new EntityType<>();

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			Builder<T> builder = new Builder<>();
			builder.type.factory = factory;
			return builder;
		}

		public Builder<T> m_20699_(float width, float height) { type.width = width; type.height = height; return this; }
		public Builder<T> m_20702_(int range) { type.clientTrackingRange = range; return this; }
		public Builder<T> m_20717_(int interval) { type.updateInterval = interval; return this; }
		public EntityType<T> m_20712_(String id) { type.id = id; return type; }
	}
}
