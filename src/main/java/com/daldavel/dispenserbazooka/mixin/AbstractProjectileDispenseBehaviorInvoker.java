/*
 * Lets outside code call getProjectile on any AbstractProjectileDispenseBehavior to get the
 * projectile it would create for a stack at a position.
 */
package com.daldavel.dispenserbazooka.mixin;

import net.minecraft.core.Position;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(AbstractProjectileDispenseBehavior.class)
public interface AbstractProjectileDispenseBehaviorInvoker {
    /**
     * Callers cast a behavior instance to this interface, and Mixin routes the call to the
     * target's getProjectile.
     */
    @Invoker("getProjectile")
    Projectile invokeGetProjectile(Level level, Position position, ItemStack pStack);
}
