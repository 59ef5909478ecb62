// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public final List<ItemStack> f_35976_ = new ArrayList<>(List.of(ItemStack.EMPTY));
	public int selected;

	public ItemStack m_36056_() { return f_35974_.get(selected); }

	public void m_36057_(ItemStack stack) {
		f_35974_.replaceAll(s -> s == stack ? ItemStack.EMPTY : s);
		f_35976_.replaceAll(s -> s == stack ? ItemStack.EMPTY : s);
	}

	/**
	 * Fills only the first empty slot; Minecraft's add merges into matching stacks first.
	 */
	public boolean add(ItemStack stack) {
		for (int i = 0; i < f_35974_.size(); i++) {
			if (f_35974_.get(i).m_41619_()) return f_35974_.set(i, stack) != null;
		}
		return false;
	}
}
