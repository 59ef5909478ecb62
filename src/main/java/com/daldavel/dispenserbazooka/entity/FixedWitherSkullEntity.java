/*
 * A wither-skull projectile built on the registered FIXED_WITHER_SKULL type, aimed either from an
 * owner's look direction or from an explicit position and motion. Its dangerous flag lives in
 * synced entity data and, when set, changes the value returned by func_82341_c and caps the blast
 * resistance of blocks the entity can destroy. On impact, func_70227_a first applies the entity or
 * block effect, then explodes and removes the skull on the server. The spawn packet comes from
 * NetworkHooks so clients can create this custom type.
 */
package com.daldavel.dispenserbazooka.entity;

import com.daldavel.dispenserbazooka.init.ModEntities;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.WitherSkullEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Difficulty;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.network.NetworkHooks;

public class FixedWitherSkullEntity extends WitherSkullEntity {
    /**
     * Synced boolean behind func_82342_d and func_82343_e, which defaults to false in
     * func_70088_a.
     */
    private static final DataParameter<Boolean> DATA_DANGEROUS = EntityDataManager.func_187226_a(WitherSkullEntity.class,
            DataSerializers.field_187198_h);

    public FixedWitherSkullEntity(World world) {
        this(ModEntities.FIXED_WITHER_SKULL.get(), world);
    }

    public FixedWitherSkullEntity(EntityType<? extends WitherSkullEntity> entityType, World world) {
        super(entityType, world);
    }

    // Spawns at the owner's eye height, heading along the normalized (x, y, z) direction
    public FixedWitherSkullEntity(World world, LivingEntity owner, double x, double y,
                                  double z) {
        this(ModEntities.FIXED_WITHER_SKULL.get(), world);
        this.func_226286_f_(owner.func_226277_ct_(), owner.func_226280_cw_(), owner.func_226281_cx_());
        this.func_226264_Z_();
        // The direction is normalized and scaled to 0.1, so (3, 0, 4) with length 5 gives (0.06,
        // 0, 0.08); a zero vector leaves these three fields unchanged.
        double length = MathHelper.func_76133_a(x * x + y * y + z * z);
        if (length != 0.0D) {
            this.field_70232_b = x / length * 0.1D;
            this.field_70233_c = y / length * 0.1D;
            this.field_70230_d = z / length * 0.1D;
        }

        this.func_212361_a(owner);
        this.func_70101_b(owner.field_70177_z, owner.field_70125_A);
    }

    public FixedWitherSkullEntity(World world, double x, double y, double z,
                              double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }

    @Override
    protected float func_82341_c() {
        // 0.73 applies only while the dangerous flag is set.
        return this.func_82342_d() ? 0.73F : super.func_82341_c();
    }

    public boolean func_70027_ad() {
        return false;
    }

    public float func_180428_a(Explosion explosion, IBlockReader blockReader, BlockPos pos,
                                             BlockState state, FluidState fluid, float explosionResistance) {
        // A dangerous skull caps resistance at 0.8 for blocks it may destroy, so a resistance of
        // 1200 becomes 0.8 while 0.5 stays 0.5; all other blocks keep their own value.
        return this.func_82342_d() && state.canEntityDestroy(blockReader, pos, this)
                ? Math.min(0.8F, explosionResistance) : explosionResistance;
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        // Damage and effects run only on the server side.
        if (!this.field_70170_p.field_72995_K) {
            Entity target = result.func_216348_a();
            Entity owner = this.func_234616_v_();
            boolean hurt;
            if (owner instanceof LivingEntity) {
                LivingEntity livingOwner = (LivingEntity) owner;
                // A living owner makes the hit deal 8 with an owner-linked source; without one,
                // the hit deals 5 with a generic source.
                hurt = target.func_70097_a(DamageSource.func_233549_a_(this, livingOwner), 8.0F);
                if (hurt) {
                    // func_174815_a runs on both branches, but only a target for which
                    // func_70089_S returns false also triggers func_70691_i(1.0F) on the owner.
                    if (target.func_70089_S()) {
                        this.func_174815_a(livingOwner, target);
                    } else {
                        this.func_174815_a(livingOwner, target);
                        livingOwner.func_70691_i(1.0F);
                    }
                }
            } else {
                hurt = target.func_70097_a(DamageSource.field_76376_m, 5.0F);
            }

            if (hurt && target instanceof LivingEntity) {
                int multiplier = 0;
                // Duration is 20 ticks times the multiplier, so NORMAL gives 200 ticks and HARD
                // gives 800; any other difficulty leaves 0 and applies no effect.
                if (this.field_70170_p.func_175659_aa() == Difficulty.NORMAL) {
                    multiplier = 10;
                } else if (this.field_70170_p.func_175659_aa() == Difficulty.HARD) {
                    multiplier = 40;
                }

                if (multiplier > 0) {
                    ((LivingEntity) target)
                            .func_195064_c(new EffectInstance(Effects.field_82731_v, 20 * multiplier, 9));
                }
            }
        }
    }

    protected void func_70227_a(RayTraceResult result) {
        // A miss runs neither handler but still reaches the explosion below.
        RayTraceResult.Type type = result.func_216346_c();
        if (type == RayTraceResult.Type.ENTITY) {
            this.func_213868_a((EntityRayTraceResult) result);
        } else if (type == RayTraceResult.Type.BLOCK) {
            this.func_230299_a_((BlockRayTraceResult) result);
        }

        if (!this.field_70170_p.field_72995_K) {
            // The explosion breaks blocks only when the Forge mob-griefing event allows it for the
            // owner; otherwise it uses NONE. It has power 1.0 and no fire.
            Explosion.Mode mode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.func_234616_v_()) ?
                    Explosion.Mode.DESTROY : Explosion.Mode.NONE;
            this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 1.0F, false, mode);
            // The skull is removed right after exploding, so each impact explodes only once.
            this.func_70106_y();
        }

    }

    public boolean func_70067_L() {
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(DATA_DANGEROUS, false);
    }

    public boolean func_82342_d() {
        return this.field_70180_af.func_187225_a(DATA_DANGEROUS);
    }

    public void func_82343_e(boolean dangerous) {
        this.field_70180_af.func_187227_b(DATA_DANGEROUS, dangerous);
    }

    protected boolean func_184564_k() {
        return false;
    }

    public IPacket<?> func_213297_N() {
        // Forge's spawning packet lets the client create this modded entity type instead of the
        // vanilla skull.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
