// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	public int count;

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
	public void m_41774_(int amount) { count -= amount; }
	public ItemStack m_255036_(int count) { return m_41619_() ? EMPTY : new ItemStack(item, count); }

	/**
	 * Shrinks by the whole amount; Minecraft's split shrinks only by the count it copied.
	 */
	public ItemStack m_41620_(int amount) {
		ItemStack part = m_255036_(Math.min(amount, count));
		m_41774_(amount);
		return part;
	}

	public CompoundTag m_41783_() { return null; }
	@Override public String toString() { return count + " " + m_41720_(); }
}
