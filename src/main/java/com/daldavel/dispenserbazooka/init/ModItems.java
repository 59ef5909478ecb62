/*
 * Gathers the mod's three items into one deferred register tied to the mod id. It hooks that
 * register to the mod event bus so Forge builds each item from its constructor reference when item
 * registration runs.
 */
package com.daldavel.dispenserbazooka.init;

import com.daldavel.dispenserbazooka.Main;
import com.daldavel.dispenserbazooka.item.CreativeDispenserBazooka;
import com.daldavel.dispenserbazooka.item.DispenserBazooka;
import com.daldavel.dispenserbazooka.item.EssenceOfCreativity;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Deferred registrations for the mod's three items under the mod id.
 */
public class ModItems {
    /**
     * Call once, from the mod constructor, before registry events fire.
     */
    public static void init() {
        // Without this call the register never hears the registry event, and none of the items
        // exist.
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Main.MOD_ID);

    /**
     * get() on these holders fails until registration has run, so read them only afterwards.
     */
    public static final RegistryObject<Item> DISPENSER_BAZOOKA = ITEMS.register("dispenser_bazooka", DispenserBazooka::new);
    public static final RegistryObject<Item> ESSENCE_OF_CREATIVITY = ITEMS.register("essence_of_creativity", EssenceOfCreativity::new);
    public static final RegistryObject<Item> CREATIVE_DISPENSER_BAZOOKA = ITEMS.register("creative_dispenser_bazooka", CreativeDispenserBazooka::new);
}
