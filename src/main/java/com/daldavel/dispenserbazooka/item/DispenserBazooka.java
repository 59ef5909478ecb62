/*
 * Held launcher that, when the player releases it, fires the first qualifying inventory stack
 * found after the bazooka's own slot. Each fired item takes one of three routes: a fixed integer
 * code in customBehaviors picks a hand-built projectile, else a dispenser behavior from
 * behaviorMap is reused, else one item is thrown as a plain ItemEntity. The creative flag and the
 * player's f_35937_ ability flag decide whether ammunition is consumed. m_7203_ begins the use,
 * while firing, sounds and the 10 set on m_36335_ all happen in m_5551_.
 */
package com.daldavel.dispenserbazooka.item;

import com.google.common.collect.ImmutableList;
import com.daldavel.dispenserbazooka.entity.LaunchedDispensableItemEntity;
import com.daldavel.dispenserbazooka.entity.ThrownSpawnEggEntity;
import com.daldavel.dispenserbazooka.mixin.AbstractProjectileDispenseBehaviorInvoker;
import com.daldavel.dispenserbazooka.mixin.DispenserBlockAccessor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.PositionImpl;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.ThrowablePotionItem;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

@SuppressWarnings("deprecation")
public class DispenserBazooka extends Item{
	/**
	 * Maps an item to a launch code 0 to 6 read by the switch in m_5551_; filled per instance in
	 * the constructor.
	 */
	private final HashMap<Item, Integer> customBehaviors = new HashMap<>();
	/**
	 * Static, so every bazooka constructor overwrites the same shared reference with the map from
	 * DispenserBlockAccessor.
	 */
	private static Map<Item, DispenseItemBehavior> behaviorMap;
	private final boolean isCreativeBazooka;

	public DispenserBazooka(){
		this(false, new Properties().m_41497_(Rarity.UNCOMMON).m_41487_(1).m_41486_());
	}

	public DispenserBazooka(boolean isCreative, Properties p){
		super(p);
		
		behaviorMap = DispenserBlockAccessor.getDispenserRegistry();
		isCreativeBazooka = isCreative;
		
		// These four explicit entries go in first so the class-based pass below, which skips
		// existing keys, cannot replace them.
		customBehaviors.put(Items.f_42679_, 0);
		customBehaviors.put(Items.f_42613_, 6);
		customBehaviors.put(Items.f_42584_, 1);
		customBehaviors.put(Items.f_42688_, 5);
		
		// Only items already in the registry when this constructor runs get class-based codes; any
		// later item falls through to behaviorMap or the generic throw.
		List<Item> allItems = ImmutableList.copyOf(ForgeRegistries.ITEMS.getValues());
		for(Item i : allItems){
			if(!customBehaviors.containsKey(i)){
				// ArrowItem is tested before ThrowablePotionItem and SpawnEggItem, giving codes 3,
				// 4 and 2 respectively.
				if(i instanceof ArrowItem) customBehaviors.put(i, 3);
				else if(i instanceof ThrowablePotionItem) customBehaviors.put(i, 4);
				else if(i instanceof SpawnEggItem) customBehaviors.put(i, 2);
			}
		}
	}
	
	@Override
	public int m_8105_(ItemStack stack){
		// Nothing reads the remaining-time argument of m_5551_, so any hold length up to this
		// value fires the same way.
		return 72000;
	}
	
	@Override
	public UseAnim m_6164_(ItemStack stack){
		return UseAnim.BOW;
	}
	
	@Override
	public void m_5551_(ItemStack item, Level worldIn, LivingEntity entity, int timeLeft){
		Player entityIn = (Player) entity;
		
		if(!worldIn.f_46443_){
			// scanning turns true once the loop reaches the bazooka's own stack by identity, so
			// earlier slots are skipped; if f_35976_ contains the bazooka it is true from the
			// first slot.
			boolean scanning = false;
			
			for(ItemStack itemStack : entityIn.m_150109_().f_35974_){
				if(!scanning) scanning = itemStack == item;
				if(entityIn.m_150109_().f_35976_.contains(item)) scanning = true;
				
				// The chosen stack must differ from the bazooka, fail m_41619_, come after
				// scanning started and not be the stack from m_36056_. Example: with the bazooka
				// in slot 2 and qualifying stacks only in slots 0 and 5, slot 5 fires.
				if(itemStack != item && !itemStack.m_41619_() && scanning && entityIn.m_150109_().m_36056_() != itemStack){
					Item type = itemStack.m_41720_();
					if(customBehaviors.containsKey(type)){
						// Codes follow the constructor: 0 and 6 build AbstractHurtingProjectile
						// types aimed along the look vector, 1 a pearl, 2 a ThrownSpawnEggEntity,
						// 3 the arrow the ArrowItem itself creates, 4 a potion and 5 a firework.
						switch(customBehaviors.get(type)){
							case 0:
								launchExplosiveProjectile(worldIn, entityIn, new WitherSkull(worldIn, entityIn, entityIn.m_20154_().f_82479_, entityIn.m_20154_().f_82480_, entityIn.m_20154_().f_82481_));
								break;
							case 1:
								launchEnderPearl(worldIn, entityIn, itemStack, new ThrownEnderpearl(worldIn, entityIn));
								break;
							case 2:
								launchSpawnEgg(worldIn, entityIn, itemStack, new ThrownSpawnEggEntity(entityIn, worldIn));
								break;
							case 3:
								launchArrow(worldIn, entityIn, ((ArrowItem) itemStack.m_41720_()).m_6394_(worldIn, itemStack, entityIn));
								break;
							case 4:
								launchPotion(worldIn, entityIn, itemStack, new ThrownPotion(worldIn, entityIn));
								break;
							case 5:
								launchFirework(worldIn, entityIn, new FireworkRocketEntity(worldIn, itemStack, entityIn, entityIn.m_20185_(), entityIn.m_20188_(), entityIn.m_20189_(), true));
								break;
							case 6:
								launchExplosiveProjectile(worldIn, entityIn, new SmallFireball(worldIn, entityIn, entityIn.m_20154_().f_82479_, entityIn.m_20154_().f_82480_, entityIn.m_20154_().f_82481_));
							default:
								break;
						}
						// Custom codes take one item here unless the f_35937_ flag is on or this
						// is the creative bazooka.
						if(!entityIn.m_150110_().f_35937_ && !isCreativeBazooka) itemStack.m_41774_(1);
					} else if(behaviorMap.containsKey(type)){
						// Items with a registered dispenser behavior reuse it, and
						// launchDispensable does its own counting.
						launchDispensable(worldIn, entityIn, itemStack, behaviorMap.get(type));
					} else{
						// The fallback always splits one item off with m_41620_(1), with no
						// creative exception.
						launchGenericItem(worldIn, entityIn, new ItemEntity(worldIn, entityIn.m_20185_(), entityIn.m_20188_(), entityIn.m_20189_(), itemStack.m_41620_(1)));
					}
					// An emptied stack is passed to the inventory's m_36057_; break then ends the
					// loop, so one release fires at most one item.
					if(itemStack.m_41619_()) entityIn.m_150109_().m_36057_(itemStack);
					break;
				}
			}
		}
		// Both sounds and the 10 on m_36335_ run outside the server check and even when nothing
		// was fired.
		worldIn.m_6263_(entityIn, entityIn.m_20185_(), entityIn.m_20186_(), entityIn.m_20189_(), SoundEvents.f_11796_, SoundSource.PLAYERS, 0.75F, 1.0F);
		worldIn.m_6263_(entityIn, entityIn.m_20185_(), entityIn.m_20186_(), entityIn.m_20189_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 0.75F, 1.0F);
		
		entityIn.m_36335_().m_41524_(this, 10);
	}
	
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player entityIn, InteractionHand handIn){
		ItemStack item = entityIn.m_21120_(handIn);
		// Begins use of the item in this hand through m_6672_; the actual firing waits for
		// m_5551_.
		entityIn.m_6672_(handIn);
		return InteractionResultHolder.m_19098_(item);
	}
	
	private void launchExplosiveProjectile(Level world, Player owner, AbstractHurtingProjectile projectile){
		projectile.m_6034_(owner.m_20185_(), owner.m_20188_(), owner.m_20189_());
		// After the velocity is set, a wither skull's m_146908_ value is shifted below: 90 becomes
		// 90 % 360 - 180 = -90, and 270 becomes 90.
		projectile.m_5997_(owner.m_20154_().f_82479_, owner.m_20154_().f_82480_, owner.m_20154_().f_82481_);
		// Turn wither skulls around by 180 degrees of yaw
		if(projectile instanceof WitherSkull) projectile.m_146922_(projectile.m_146908_() % 360 - 180);
		
		world.m_7967_(projectile);
	}
	
	private void launchFirework(Level world, Player owner, FireworkRocketEntity firework){
		firework.m_6034_(owner.m_20185_(), owner.m_20188_(), owner.m_20189_());
		firework.m_6686_(owner.m_20154_().f_82479_, owner.m_20154_().f_82480_, owner.m_20154_().f_82481_, 1.0F, 0.0F);
		
		world.m_7967_(firework);
	}
	
	private void launchArrow(Level world, Player owner, AbstractArrow arrow){
		arrow.m_6034_(owner.m_20185_(), owner.m_20188_(), owner.m_20189_());
		// Arrows use 4.0 and 1.0 as the last two m_37251_ arguments, pearls 4.0 and 0, spawn eggs
		// 3.0, potions 2.0, dispenser projectiles 3.5 and LaunchedDispensableItemEntity 3.0.
		arrow.m_37251_(owner, owner.m_146909_(), owner.m_146908_(), 0.0F, 4.0F, 1.0F);
		arrow.m_36762_(true);
		// With the f_35937_ flag on, pickup becomes CREATIVE_ONLY; otherwise the arrow keeps the
		// pickup mode m_6394_ gave it.
		if(owner.m_150110_().f_35937_) arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
		
		world.m_7967_(arrow);
	}
	
	private void launchPotion(Level world, Player owner, ItemStack item, ThrownPotion potion){
		potion.m_6034_(owner.m_20185_(), owner.m_20188_(), owner.m_20189_());
		potion.m_37446_(item);
		potion.m_37251_(owner, owner.m_146909_(), owner.m_146908_(), 0.0F, 2.0F, 0.0F);
		
		world.m_7967_(potion);
	}
	
	private void launchEnderPearl(Level world, Player owner, ItemStack item, ThrownEnderpearl pearl){
		pearl.m_6034_(owner.m_20185_(), owner.m_20188_(), owner.m_20189_());
		pearl.m_37446_(item);
		pearl.m_37251_(owner, owner.m_146909_(), owner.m_146908_(), 0.0F, 4.0F, 0.0F);
		
		world.m_7967_(pearl);
	}
	
	private void launchSpawnEgg(Level world, Player owner, ItemStack itemStack, ThrownSpawnEggEntity spawnEggEntity){
		spawnEggEntity.m_6034_(owner.m_20185_(), owner.m_20188_(), owner.m_20189_());
		spawnEggEntity.m_37446_(itemStack);
		spawnEggEntity.m_37251_(owner, owner.m_146909_(), owner.m_146908_(), 0.0F, 3.0F, 0.0F);
		
		world.m_7967_(spawnEggEntity);
	}
	
	private void launchGenericItem(Level world, Player owner, ItemEntity item){
		item.m_6034_(owner.m_20185_(), owner.m_20188_(), owner.m_20189_());
		item.m_32052_(owner.m_20148_());
		// The item flies along the look vector scaled by 2.5, so a look vector of (0, 0, 1) gives
		// (0, 0, 2.5); m_32052_ records the owner's m_20148_ on it.
		item.m_5997_(owner.m_20154_().f_82479_ * 2.5, owner.m_20154_().f_82480_ * 2.5, owner.m_20154_().f_82481_ * 2.5);
		item.m_32060_();
		
		world.m_7967_(item);
	}
	
	private void launchDispensable(Level world, Player owner, ItemStack item, DispenseItemBehavior behavior){
		// Non-server levels do nothing here; m_5551_ already skips firing when f_46443_ is set.
		if(world instanceof ServerLevel level){
			ItemStack single;
			
			// Without the f_35937_ flag or the creative bazooka one item is split off the stack;
			// otherwise the one-item stack is made through m_255036_(1) instead of m_41620_.
			if(!owner.m_150110_().f_35937_ && !isCreativeBazooka) single = item.m_41620_(1);
			else single = item.m_255036_(1);
			
			// Behaviors that already build a projectile are asked for it through the invoker, and
			// that entity is fired from the owner; any other behavior is wrapped in
			// LaunchedDispensableItemEntity and runs when that entity lands.
			if(behavior instanceof AbstractProjectileDispenseBehavior projectileBehavior){
				Projectile projectile = ((AbstractProjectileDispenseBehaviorInvoker) projectileBehavior).invokeGetProjectile(world, new PositionImpl(owner.m_20185_(), owner.m_20188_(), owner.m_20189_()), single);
				projectile.m_5602_(owner);
				projectile.m_37251_(owner, owner.m_146909_(), owner.m_146908_(), 0.0F, 3.5F, 0.0F);
				world.m_7967_(projectile);
			} else{
				LaunchedDispensableItemEntity projectile = new LaunchedDispensableItemEntity(owner, level, single, behavior, isCreativeBazooka);
				projectile.m_6034_(owner.m_20185_(), owner.m_20188_(), owner.m_20189_());
				projectile.m_37251_(owner, owner.m_146909_(), owner.m_146908_(), 0.0F, 3.0F, 0.0F);
				world.m_7967_(projectile);
			}
		}
	}
}
