// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class Item {
	/**
	 * Kept whole and public here; Minecraft's Item copies the values it needs into private fields.
	 */
	public final Properties properties;

	public Item(Properties properties) { this.properties = properties; }

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}

	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) { }
	public int m_8105_(ItemStack stack) { return 0; }
	public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
	public boolean m_5812_(ItemStack stack) { return false; }
	@Override public String toString() { return ForgeRegistries.ITEMS.getKey(this); }

	public static class Properties {
		public Rarity rarity = Rarity.COMMON;
		public int maxStackSize = 64;
		public boolean fireResistant;

		public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }
		public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
		public Properties m_41486_() { fireResistant = true; return this; }
	}
}
