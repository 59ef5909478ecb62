// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;

public class Level {
	public final boolean f_46443_;
	public final List<Entity> entities = new ArrayList<>();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<String> log = new ArrayList<>();

	public Level(boolean clientSide) { f_46443_ = clientSide; }

	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }
	public DamageSources m_269111_() { return new DamageSources(); }

	/**
	 * Only logs the sound, where Minecraft plays it to players nearby.
	 */
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		log.add("sound " + sound.location());
	}

	public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
		log.add("game event " + event.name() + " at " + pos + " by " + (entity == null ? null : entity.getClass().getSimpleName()));
	}
}
