/*
 * Plain item with EPIC rarity, the same m_41487_(1) and m_41486_() properties as the bazookas, and
 * m_5812_ always returning true; it has no behavior of its own.
 */
package com.daldavel.dispenserbazooka.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class EssenceOfCreativity extends Item{
	public EssenceOfCreativity(){
		super(new Item.Properties().m_41497_(Rarity.EPIC).m_41487_(1).m_41486_());
	}
	
	@Override
	public boolean m_5812_(ItemStack stack){
		return true;
	}
}
