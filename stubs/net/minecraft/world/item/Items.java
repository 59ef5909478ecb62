// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;
import net.minecraftforge.registries.*;

public class Items {
	public static final Item f_41852_ = register("air");
	public static final Item f_42679_ = register("wither_skeleton_skull");
	public static final Item f_42613_ = register("fire_charge");
	public static final Item f_42584_ = register("ender_pearl");
	public static final Item f_42688_ = register("firework_rocket");
	public static final Item f_42564_ = register("ghast_spawn_egg", spawnEgg("ghast"));
	public static final Item PIG_SPAWN_EGG = register("pig_spawn_egg", spawnEgg("pig"));
	public static final Item ARROW = register("arrow", new ArrowItem(new Item.Properties()));
	public static final Item SPLASH_POTION = register("splash_potion", new ThrowablePotionItem(new Item.Properties()));
	public static final Item SNOWBALL = register("snowball");
	public static final Item WATER_BUCKET = register("water_bucket");
	public static final Item BUCKET = register("bucket");
	public static final Item DIAMOND = register("diamond");

	private static Item spawnEgg(String mob) {
		return new SpawnEggItem(EntityType.Builder.m_20704_(Entity::new, MobCategory.CREATURE).m_20712_("minecraft:" + mob), new Item.Properties());
	}

	/**
	 * A plain Item, where Minecraft gives the snowball, bucket and ender pearl classes of their
	 * own.
	 */
	private static Item register(String id) { return register(id, new Item(new Item.Properties())); }

	private static Item register(String id, Item item) {
		ForgeRegistries.ITEMS.register("minecraft:" + id, item);
		return item;
	}
}
