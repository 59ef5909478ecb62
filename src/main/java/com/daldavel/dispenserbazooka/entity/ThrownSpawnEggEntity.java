/*
 * Thrown projectile for spawn eggs: hitting an entity sends it a zero-amount damage call and
 * removes the projectile, and any hit on the server spawns the mob chosen by the carried egg stack
 * at the projectile's block position. DispenserBazooka.launchSpawnEgg builds it with the shooter
 * constructor and sets the egg stack through m_37446_ before launching.
 */
package com.daldavel.dispenserbazooka.entity;

import com.daldavel.dispenserbazooka.init.ModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;

public class ThrownSpawnEggEntity extends ThrowableItemProjectile{
	public ThrownSpawnEggEntity(EntityType<ThrownSpawnEggEntity> entityType, Level level){
		super(entityType, level);
	}

	public ThrownSpawnEggEntity(double x, double y, double z, Level level){
		super(ModEntities.THROWN_SPAWN_EGG.get(), x, y, z, level);
	}

	public ThrownSpawnEggEntity(LivingEntity shooter, Level level){
		super(ModEntities.THROWN_SPAWN_EGG.get(), shooter, level);
	}

	@Override
	protected Item m_7881_(){
		return Items.f_42564_;
	}

	@Override
	protected void m_5790_(EntityHitResult hitResult){
		super.m_5790_(hitResult);

		// The amount is 0.0F; the damage source names this entity and its owner.
		hitResult.m_82443_().m_6469_(m_9236_().m_269111_().m_269390_(this, m_19749_()), 0.0F);
		m_146870_();
	}

	@Override
	protected void m_6532_(HitResult hitResult){
		super.m_6532_(hitResult);
		
		// Only the server spawns, and only when the carried stack's item is a SpawnEggItem;
		// otherwise the projectile is simply removed below.
		if(!this.m_9236_().f_46443_ && m_7846_().m_41720_() instanceof SpawnEggItem egg){
			// The type comes from the egg with the stack's m_41783_ value, so the stack set at
			// launch decides what spawns.
			EntityType<?> type = egg.m_43228_(m_7846_().m_41783_());
			// A non-Player owner, or none, is passed as null; the mob appears at m_20183_ with
			// spawn reason SPAWN_EGG, and a game event is sent from the same position.
			type.m_20592_((ServerLevel) m_9236_(), m_7846_(), m_19749_() instanceof Player ? (Player) m_19749_() : null, m_20183_(), MobSpawnType.SPAWN_EGG, true, true);
			m_9236_().m_142346_(m_19749_() instanceof Player ? m_19749_() : null, GameEvent.f_157810_, m_20183_());
		}
		m_146870_();
	}

	@Override
    @NotNull
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
