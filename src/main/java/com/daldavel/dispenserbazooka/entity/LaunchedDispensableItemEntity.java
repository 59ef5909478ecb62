/*
 * Projectile that carries one item stack together with its dispenser behavior; when it hits
 * anything on the server it runs that behavior at the hit point through FakeDispenserBlockSource,
 * may give the resulting stack back to a player owner, and then removes itself.
 * DispenserBazooka.launchDispensable builds it with the five-argument constructor for items whose
 * behavior does not make its own projectile.
 */
package com.daldavel.dispenserbazooka.entity;

import com.daldavel.dispenserbazooka.init.ModEntities;
import com.daldavel.dispenserbazooka.utility.FakeDispenserBlockSource;

import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;

public class LaunchedDispensableItemEntity extends ThrowableItemProjectile{
    /**
     * Set only by the five-argument constructor; the two-argument one used by the entity type
     * factory leaves this, behavior and the creative flag at their defaults.
     */
    private ItemStack dispensedStack;
    private DispenseItemBehavior behavior;
    private boolean shotFromCreativeBazooka;

    public LaunchedDispensableItemEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level){
        super(entityType, level);
    }

    public LaunchedDispensableItemEntity(LivingEntity entity, Level level, ItemStack stack, DispenseItemBehavior behavior, boolean shotFromCreativeBazooka){
        super(ModEntities.LAUNCHED_DISPENSIBLE.get(), entity, level);
        this.m_37446_(stack);
        this.dispensedStack = stack;
        this.behavior = behavior;
        this.shotFromCreativeBazooka = shotFromCreativeBazooka;
    }

    @Override
    @NotNull
    protected Item m_7881_(){
        return Items.f_41852_;
    }

    @Override
    protected void m_6532_(HitResult hitResult){
        super.m_6532_(hitResult);
        // Any exception from the behavior, the ServerLevel cast or the give call is swallowed, so
        // the removal below still runs.
        try{
            if(!this.m_9236_().f_46443_){
                // Example: a hit at (10.5, 64.0, -3.2) gives a source at (10.5, 65.0, -3.2) facing
                // down; newStack is whatever the behavior returns after dispensing.
                ItemStack newStack = behavior.m_6115_(new FakeDispenserBlockSource((ServerLevel) this.m_9236_(), hitResult.m_82450_().m_82520_(0, 1, 0), Direction.DOWN), dispensedStack); // Dispense the item one block above the hit position
                if(this.m_19749_() != null){
                    if(this.m_19749_() instanceof Player player){
                        // The returned stack goes to the owner only when the owner's f_35937_
                        // ability flag is off and the shot did not come from the creative bazooka,
                        // the same condition under which launchDispensable split the item off the
                        // inventory.
                        if(!player.m_150110_().f_35937_ && !shotFromCreativeBazooka){
                            player.m_36356_(newStack);
                        }
                    }
                }
            }
        } catch(Exception e){}
        this.m_146870_(); // Kill entity
    }

    @Override
    @NotNull
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's spawning packet lets the client construct this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
