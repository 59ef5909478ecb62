// Stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

	public void m_5602_(Entity owner) { this.owner = owner; }
	public Entity m_19749_() { return owner; }

	/**
	 * Ignores inaccuracy and sets no rotation; Minecraft adds random spread and turns the
	 * projectile toward its motion.
	 */
	public void m_6686_(double x, double y, double z, float speed, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		velocity = new Vec3(x / length * speed, y / length * speed, z / length * speed);
	}

	public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float speed, float inaccuracy) {
		Vec3 d = Vec3.fromRotation(xRot + roll, yRot);
		m_6686_(d.f_82479_, d.f_82480_, d.f_82481_, speed, inaccuracy);
	}

	/** The host's collision check calls this with what the projectile ran into. */
	public void hit(HitResult result) { m_6532_(result); }

	protected void m_6532_(HitResult result) {
		if (result instanceof EntityHitResult entityHit) m_5790_(entityHit);
	}

	protected void m_5790_(EntityHitResult result) { }
	@Override public String toString() { return super.toString() + (owner instanceof Player ? " owned by the player" : ""); }
}
