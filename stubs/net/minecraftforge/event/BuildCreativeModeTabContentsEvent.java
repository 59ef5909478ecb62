// Stand-in for Forge's BuildCreativeModeTabContentsEvent.
package net.minecraftforge.event;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class BuildCreativeModeTabContentsEvent {
	private final ResourceKey tabKey;
	public final List<Item> entries = new ArrayList<>();

	public BuildCreativeModeTabContentsEvent(ResourceKey tabKey) { this.tabKey = tabKey; }

	public ResourceKey getTabKey() { return tabKey; }
	/**
	 * Keeps the Item; Forge's event stores an ItemStack.
	 */
	public void accept(Supplier<? extends Item> item) { entries.add(item.get()); }
}
