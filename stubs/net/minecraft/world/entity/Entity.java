// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

/**
 * Concrete here, with public position, rotation and velocity; Minecraft's Entity is abstract and
 * keeps them private.
 */
public class Entity {
	public final EntityType<?> type;
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	public double x, y, z;
	public float yRot, xRot;
	protected float eyeHeight;
	public Vec3 velocity = new Vec3(0, 0, 0);
	public boolean removed;
	public DamageSource lastDamageSource;
	public float lastDamage;

	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

	public Level m_9236_() { return level; }
	public UUID m_20148_() { return uuid; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public double m_20188_() { return y + eyeHeight; }
	public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public Vec3 m_20154_() { return Vec3.fromRotation(xRot, yRot); }
	public void m_5997_(double x, double y, double z) { velocity = velocity.m_82520_(x, y, z); }
	public void m_146870_() { removed = true; }

	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

	public boolean m_6469_(DamageSource source, float amount) { lastDamageSource = source; lastDamage = amount; return true; }

	public Packet<ClientGamePacketListener> m_5654_() { throw new UnsupportedOperationException("no vanilla spawn packets here"); }

	@Override public String toString() {
		return String.format("%s at %s velocity %s yaw %.0f", type != null ? type : getClass().getSimpleName(), new Vec3(x, y, z), velocity, yRot);
	}
}
