/*
 * Mod entry point under the id "dbm": its constructor wires client setup, starts entity and item
 * registration on the mod event bus, and adds three items to one creative tab when that tab's
 * contents are built.
 */
package com.daldavel.dispenserbazooka;

import com.daldavel.dispenserbazooka.init.ModEntities;
import com.daldavel.dispenserbazooka.init.ModItems;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Main.MOD_ID)
public class Main{
	public static final String MOD_ID = "dbm";
	
	public static final Logger LOGGER = LogManager.getLogger();
	
	public static Main instance;
	
	public Main(){
		// ClientMain.init is attached here but only runs later at client setup, after the entity
		// types registered below exist.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(ClientMain::init);
	    IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntities.init();
	    ModItems.init();
	    bus.addListener(this::onCreativeTabInit);
        
        instance = this;
        
        MinecraftForge.EVENT_BUS.register(this);
	}
	
	@SubscribeEvent
	public void onCreativeTabInit(BuildCreativeModeTabContentsEvent event){
		// Any tab other than f_256869_ is left untouched, so the three items appear only in that
		// one tab.
		if(event.getTabKey() == CreativeModeTabs.f_256869_){
			event.accept(ModItems.DISPENSER_BAZOOKA);
			event.accept(ModItems.ESSENCE_OF_CREATIVITY);
			event.accept(ModItems.CREATIVE_DISPENSER_BAZOOKA);
		}
	}
}
