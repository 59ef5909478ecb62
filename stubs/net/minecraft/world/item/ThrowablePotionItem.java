// Stand-in for Minecraft's ThrowablePotionItem.
package net.minecraft.world.item;

public class ThrowablePotionItem extends Item {
	public ThrowablePotionItem(Properties properties) { super(properties); }
}
