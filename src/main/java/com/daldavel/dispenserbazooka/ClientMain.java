/*
 * Pairs both projectile entity types with ThrownItemRenderer during client setup, so each is drawn
 * as its item; Main adds init to the mod event bus, and the registry objects read through get()
 * must already be filled by then.
 */
package com.daldavel.dispenserbazooka;

import com.daldavel.dispenserbazooka.init.ModEntities;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ClientMain {
    @SubscribeEvent
    public static void init(final FMLClientSetupEvent event) {
        EntityRenderers.m_174036_(ModEntities.THROWN_SPAWN_EGG.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.LAUNCHED_DISPENSIBLE.get(), ThrownItemRenderer::new);
    }
}
