/*
 * Bazooka variant built with the creative flag set, which makes DispenserBazooka stop consuming
 * custom and dispensable ammunition and LaunchedDispensableItemEntity stop giving dispensed
 * results back; it has EPIC rarity and m_5812_ always returns true.
 */
package com.daldavel.dispenserbazooka.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class CreativeDispenserBazooka extends DispenserBazooka{
	public CreativeDispenserBazooka(){
		super(true, new Item.Properties().m_41497_(Rarity.EPIC).m_41487_(1).m_41486_());
	}
	
	@Override
	public boolean m_5812_(ItemStack stack){
		return true;
	}
}
