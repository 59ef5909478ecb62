/*
 * Drives the mod through start-up and play: startup listeners, item and entity registration,
 * creative tab contents, client renderers and the bazooka's firing rules. The firing tests build a
 * player whose slot 0 holds a bazooka and whose next slots hold the given stacks. They fire it,
 * then inspect the returned entity, the slots, the level's log or its blocks. All tests share the
 * single load done in start and the static registries, so a test that changes a registry has to
 * undo the change.
 */
package com.daldavel.dispenserbazooka;

import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;
import static standin.Launcher.*;

import com.daldavel.dispenserbazooka.entity.*;
import com.daldavel.dispenserbazooka.init.*;
import com.daldavel.dispenserbazooka.mixin.*;
import com.daldavel.dispenserbazooka.utility.*;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.network.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import standin.Launcher;

/** The jobs and their rules, with the mod loaded and played by the stand-in host's own code. */
class BazookaTest {
	static final String BAZOOKA = "dbm:dispenser_bazooka", CREATIVE = "dbm:creative_dispenser_bazooka";

	@BeforeAll
	static void start() throws Exception {
		// Runs once for the class, so every test sees the same loaded mod and filled registries.
		load();
	}

	/**
	 * Each given item becomes a separate stack of the same count, e.g. count 2 with ARROW and
	 * DIAMOND gives two stacks of two.
	 */
	static Player player(boolean instabuild, String bazooka, int count, Item... items) {
		return Launcher.player(instabuild, false, bazooka, Arrays.stream(items).map(i -> new ItemStack(i, count)).toList());
	}

	static Entity fire(Player player) {
		// Returns the entity the shot spawned, or null once nothing is left to fire.
		return Launcher.fire(player, InteractionHand.MAIN_HAND);
	}

	static List<ItemStack> slots(Player player) {
		// The 36 main slots; the bazooka sits at index 0 and the given items follow from index 1.
		return player.m_150109_().f_35974_;
	}

	@Test
	void modStart() {
		assertSame(Main.instance, mod);
		// The mod bus must carry client setup, two registry hooks and a tab event, in exactly this
		// order.
		assertEquals(List.of(FMLClientSetupEvent.class, RegisterEvent.class, RegisterEvent.class, BuildCreativeModeTabContentsEvent.class),
				List.copyOf(FMLJavaModLoadingContext.get().getModEventBus().listeners.values()));
		assertEquals(List.of(BuildCreativeModeTabContentsEvent.class), List.copyOf(MinecraftForge.EVENT_BUS.listeners.values()));
	}

	@Test
	void itemsRegistered() {
		assertEquals("[DispenserBazooka UNCOMMON 1 true, EssenceOfCreativity EPIC 1 true, CreativeDispenserBazooka EPIC 1 true]", List.of(item(BAZOOKA),
				item("dbm:essence_of_creativity"), item(CREATIVE)).stream().map(i -> i.getClass().getSimpleName() + " " + i.properties.rarity + " "
				+ i.properties.maxStackSize + " " + i.properties.fireResistant).toList().toString());
	}

	@Test
	void onlyTheToolsTabReceivesTheItems() {
		assertEquals(List.of(ModItems.DISPENSER_BAZOOKA.get(), ModItems.ESSENCE_OF_CREATIVITY.get(), ModItems.CREATIVE_DISPENSER_BAZOOKA.get()), TABS.get(CreativeModeTabs.f_256869_));
		assertEquals(List.of(), TABS.get(CreativeModeTabs.COMBAT));
	}

	@Test
	void entityTypesRegistered() {
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
			Entity entity = type.create(new ServerLevel());
			// Each registered type must be one of the mod's two, told apart by the entity it
			// builds.
			assertEquals(entity instanceof ThrownSpawnEggEntity ? "dbm:thrown_spawn_egg" : "dbm:launched_dispensable", type.id);
			assertEquals(List.of(0.25F, 0.25F, 16, 10), List.of(type.width, type.height, type.clientTrackingRange, type.updateInterval));
		}
		assertInstanceOf(LaunchedDispensableItemEntity.class, ModEntities.LAUNCHED_DISPENSIBLE.get().create(new ServerLevel()));
	}

	@Test
	void clientSetupDrawsBothAsItemsAndSpawnsThemThroughForge() {
		for (EntityType<?> type : List.of(ModEntities.THROWN_SPAWN_EGG.get(), ModEntities.LAUNCHED_DISPENSIBLE.get())) {
			assertInstanceOf(ThrownItemRenderer.class, EntityRenderers.PROVIDERS.get(type).create(null));
			// The base m_5654_ throws, so equality here shows each entity overrides it with a
			// NetworkHooks spawn.
			assertEquals(new NetworkHooks.SpawnEntity(type), type.create(new ServerLevel()).m_5654_());
		}
	}

	@Test
	void useStartsDrawingAndPasses() {
		Player player = player(false, BAZOOKA, 1);
		ItemStack bazooka = slots(player).get(0);
		assertEquals(new InteractionResultHolder<>(InteractionResult.PASS, bazooka), bazooka.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND));
		assertEquals(List.of(bazooka, 72000, UseAnim.BOW), List.of(player.useItem, player.useItemRemaining, bazooka.m_41720_().m_6164_(bazooka)));
	}

	@Test
	void releaseFiresTheNextStackByItsItem() {
		// Ten one-item stacks in slots 1 to 10, each fired once in slot order.
		Player player = player(false, BAZOOKA, 1, f_42679_, f_42613_, f_42584_, PIG_SPAWN_EGG, ARROW, SPLASH_POTION, f_42688_, SNOWBALL, WATER_BUCKET, DIAMOND);
		List<Entity> fired = new ArrayList<>();
		for (int i = 0; i < 10; i++) fired.add(fire(player));
		// The water bucket comes out as a launched item, and the diamond, the last, as a plain
		// dropped item.
		assertEquals(List.of(WitherSkull.class, SmallFireball.class, ThrownEnderpearl.class, ThrownSpawnEggEntity.class, AbstractArrow.class, ThrownPotion.class,
				FireworkRocketEntity.class, Snowball.class, LaunchedDispensableItemEntity.class, ItemEntity.class), fired.stream().map(Object::getClass).toList());
		// X speed of each shot rounded to one place, e.g. 3.46 gives round(34.6) = 35, then 3.5.
		assertEquals(List.of(1.0, 1.0, 4.0, 3.0, 4.0, 2.0, 1.0, 3.5, 3.0, 2.5), fired.stream().map(e -> Math.round(e.velocity.f_82479_ * 10) / 10.0).toList());
		assertEquals(List.of(-270F, true, player), List.of(fired.get(0).yRot, ((AbstractArrow) fired.get(4)).critical, ((Projectile) fired.get(7)).m_19749_()));
		assertTrue(slots(player).stream().skip(1).allMatch(ItemStack::m_41619_));
		assertNull(fire(player));
		assertEquals(List.of("sound minecraft:block.dispenser.dispense", "sound minecraft:entity.generic.explode"), player.m_9236_().log.subList(20, 22));
		// Only one cooldown entry exists, at 10 ticks on the plain bazooka item.
		assertEquals(Map.of(item(BAZOOKA), 10), player.m_36335_().ticks);
	}

	@Test
	void instabuildOrCreativeBazookaSparesStacksButNotOnTheGenericPath() {
		for (Item item : List.of(ARROW, SNOWBALL, WATER_BUCKET, DIAMOND)) {
			// For each item: a survival player, an instabuild player and a survival player with
			// the creative bazooka, each holding two of the item.
			for (Player player : List.of(player(false, BAZOOKA, 2, item), player(true, BAZOOKA, 2, item), player(false, CREATIVE, 2, item))) {
				boolean instabuild = player.m_150110_().f_35937_, spared = instabuild || slots(player).get(0).toString().contains("creative");
				// Arrows from instabuild players must be creative-only pickups; the creative
				// bazooka alone does not change pickup.
				if (fire(player) instanceof AbstractArrow arrow) assertEquals(instabuild, arrow.f_36705_ == AbstractArrow.Pickup.CREATIVE_ONLY);
				// Spared stacks stay at 2, but the diamond, which takes the generic drop path,
				// always drops to 1.
				assertEquals(spared && item != DIAMOND ? 2 : 1, slots(player).get(1).count, item.toString());
			}
		}
	}

	@Test
	void slotsAfterTheBazookaOrAnyWithTheOffHandFireButNeverTheSelected() {
		Player player = player(false, BAZOOKA, 1, ARROW, DIAMOND);
		Collections.swap(slots(player), 0, 1);
		player.m_150109_().selected = 1;
		// Only slots after the bazooka count, so the diamond in slot 2 fires and the arrow in slot
		// 0 is skipped.
		assertInstanceOf(ItemEntity.class, fire(player));
		player = Launcher.player(false, true, BAZOOKA, List.of(new ItemStack(ARROW), new ItemStack(DIAMOND), new ItemStack(SNOWBALL)));
		player.m_150109_().selected = 2;
		// Fired from the off hand with slot 2 selected, the shots skip that slot: first the arrow,
		// then the snowball.
		assertInstanceOf(AbstractArrow.class, Launcher.fire(player, InteractionHand.OFF_HAND));
		assertInstanceOf(Snowball.class, Launcher.fire(player, InteractionHand.OFF_HAND));
	}

	@Test
	void fixedAndScannedItemsWinOverTheDispenserRegistry() {
		Map<Item, DispenseItemBehavior> registry = DispenserBlockAccessor.getDispenserRegistry();
		// Both items get the water bucket's dispenser behaviour, which must not override their own
		// handling.
		registry.put(f_42613_, registry.get(WATER_BUCKET));
		registry.put(ARROW, registry.get(WATER_BUCKET));
		Player player = player(false, BAZOOKA, 1, f_42613_, ARROW);
		List<Entity> fired = List.of(fire(player), fire(player));
		// Removed before the assertion, so a failure cannot leave the shared registry changed for
		// other tests.
		registry.keySet().removeAll(List.of(f_42613_, ARROW));
		assertEquals(List.of(SmallFireball.class, AbstractArrow.class), fired.stream().map(Object::getClass).toList());
	}

	@Test
	void spawnEggLandsAndStrikes() {
		Player player = player(false, BAZOOKA, 2, PIG_SPAWN_EGG);
		ThrownSpawnEggEntity egg = (ThrownSpawnEggEntity) fire(player);
		land(egg);
		Entity pig = player.m_9236_().entities.get(1);
		assertEquals(List.of("minecraft:pig", egg.m_20183_(), true), List.of(pig.type.id, pig.m_20183_(), egg.removed));
		assertEquals("game event entity_place at " + egg.m_20183_() + " by Player", player.m_9236_().log.get(2));
		ThrownSpawnEggEntity striking = (ThrownSpawnEggEntity) fire(player);
		striking.hit(new EntityHitResult(pig));
		// A hit deals 0 damage, records a thrown source with the egg as direct entity and the
		// player as cause, and removes the egg.
		assertEquals(List.of(new DamageSource("thrown", striking, player), 0F, true), List.of(pig.lastDamageSource, pig.lastDamage, striking.removed));
	}

	@Test
	void dispensableLandsAndHandsBackToSurvivalOwners() {
		// Only the first, a survival player with the plain bazooka, gets the empty bucket back.
		List<Player> players = List.of(player(false, BAZOOKA, 1, WATER_BUCKET), player(true, BAZOOKA, 1, WATER_BUCKET), player(false, CREATIVE, 1, WATER_BUCKET));
		for (Player player : players) {
			Projectile shot = (Projectile) fire(player);
			land(shot);
			assertEquals(Map.of(new BlockPos(3, 65, 0), Blocks.WATER.m_49966_()), player.m_9236_().blocks);
			// Slot 1 holds the result and slot 2 stays f_41852_, so the returned bucket takes the
			// emptied slot rather than a new one.
			assertEquals(List.of(player == players.get(0) ? BUCKET : WATER_BUCKET, f_41852_, true), List.of(slots(player).get(1).m_41720_(), slots(player).get(2).m_41720_(), shot.removed));
		}
		Projectile empty = new LaunchedDispensableItemEntity(null, new ServerLevel());
		land(empty); // carries nothing: the failure is swallowed
		assertTrue(empty.removed);
	}

	@Test
	void creativeBazookaSparesTheStackAndBothCreativeItemsGlint() {
		Player player = player(false, CREATIVE, 1, f_42584_);
		assertInstanceOf(ThrownEnderpearl.class, fire(player));
		// The single f_42584_ stays at count 1 because the creative bazooka spares it.
		assertEquals(1, slots(player).get(1).count);
		assertEquals(List.of(false, true, true), List.of(item(BAZOOKA), item(CREATIVE), item("dbm:essence_of_creativity")).stream().map(i -> i.m_5812_(null)).toList());
	}

	@Test
	void fakeDispenserSource() {
		ServerLevel level = new ServerLevel();
		FakeDispenserBlockSource source = new FakeDispenserBlockSource(level, new Vec3(1.5, 2.25, -0.5), Direction.DOWN);
		// Block position floors each coordinate: 2.25 becomes 2, -0.5 becomes -1.
		assertEquals(List.of(1.5, 2.25, -0.5, new BlockPos(1, 2, -1), level), List.of(source.m_7096_(), source.m_7098_(), source.m_7094_(), source.m_7961_(), source.m_7727_()));
		assertEquals(Blocks.f_50061_.m_49966_().m_61124_(DispenserBlock.f_52659_, Direction.DOWN), source.m_6414_());
		assertNotSame(source.m_8118_(), source.m_8118_());
	}
}
