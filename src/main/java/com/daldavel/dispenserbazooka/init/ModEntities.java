/*
 * Declares the mod's two projectile entity types in a deferred register keyed by "dbm" and
 * attaches that register to the mod event bus when init runs. Main calls init from its
 * constructor, and ClientMain and the launchers read the types through get() only after
 * registration has filled them.
 */
package com.daldavel.dispenserbazooka.init;

import com.daldavel.dispenserbazooka.Main;
import com.daldavel.dispenserbazooka.entity.LaunchedDispensableItemEntity;
import com.daldavel.dispenserbazooka.entity.ThrownSpawnEggEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static void init() {
        ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    /**
     * Must stay above the two register calls: static fields initialize in text order, so moving it
     * below would leave it null when they execute.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, Main.MOD_ID);

    /**
     * Both types share the same builder settings, 0.25 by 0.25 with values 16 and 10, and differ
     * only in the constructor used as factory and the id, e.g. "dbm:thrown_spawn_egg".
     */
    public static final RegistryObject<EntityType<ThrownSpawnEggEntity>> THROWN_SPAWN_EGG = ENTITY_TYPES.register("thrown_spawn_egg",
            () -> EntityType.Builder.<ThrownSpawnEggEntity>m_20704_(ThrownSpawnEggEntity::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.25F)
                    .m_20702_(16)
                    .m_20717_(10)
                    .m_20712_(new ResourceLocation(Main.MOD_ID, "thrown_spawn_egg").toString())
    );

    public static final RegistryObject<EntityType<LaunchedDispensableItemEntity>> LAUNCHED_DISPENSIBLE = ENTITY_TYPES.register("launched_dispensable",
            () -> EntityType.Builder.<LaunchedDispensableItemEntity>m_20704_(LaunchedDispensableItemEntity::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.25F)
                    .m_20702_(16)
                    .m_20717_(10)
                    .m_20712_(new ResourceLocation(Main.MOD_ID, "launched_dispensable").toString())
    );
}
