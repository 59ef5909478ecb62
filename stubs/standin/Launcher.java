// Stand-in for the Forge loader and the game around it: the example start, whose steps the tests call too.
package standin;

import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.network.*;
import net.minecraftforge.registries.*;

public class Launcher {
	public static Object mod;
	static String modId;
	public static final Map<ResourceKey, List<Item>> TABS = new LinkedHashMap<>();

	/** Step 1, once: constructs the @Mod class, fires registration, client setup and two creative tabs. */
	public static synchronized void load() throws Exception {
		if (mod != null) return;
		Objects.requireNonNull(Items.f_41852_); // vanilla items are registered first
		Class<?> modClass = findModClass();
		modId = modClass.getAnnotation(Mod.class).value() + ":";
		mod = modClass.getConstructor().newInstance();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Fires only these two registries, entity types first; Forge posts a RegisterEvent for
		// every registry.
		bus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
		bus.post(new RegisterEvent(ForgeRegistries.ITEMS));
		bus.post(new FMLClientSetupEvent());
		// Builds only these two tabs; Forge posts this event for every tab it builds.
		for (ResourceKey key : List.of(CreativeModeTabs.f_256869_, CreativeModeTabs.COMBAT)) {
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
			bus.post(event);
			TABS.put(key, event.entries);
			System.out.println("tab " + key.location() + " " + event.entries);
		}
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (item.toString().startsWith(modId)) System.out.printf("item %s %s %s, stacks to %d, fire resistant %b%n", item,
					item.getClass().getSimpleName(), item.properties.rarity, item.properties.maxStackSize, item.properties.fireResistant);
		}
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
			System.out.printf("entity type %s %s, %.2f x %.2f, tracking range %d, update interval %d, drawn by %s%n", type,
					type.create(new ServerLevel()).getClass().getSimpleName(), type.width, type.height, type.clientTrackingRange, type.updateInterval,
					EntityRenderers.PROVIDERS.get(type).create(new EntityRendererProvider.Context()).getClass().getSimpleName());
		}
	}

	/** As Forge does, finds the @Mod class beside META-INF/mods.toml. */
	private static Class<?> findModClass() throws Exception {
		java.net.URI uri = Launcher.class.getResource("/META-INF/mods.toml").toURI();
		if (uri.getScheme().equals("jar")) FileSystems.newFileSystem(uri, Map.of());
		Path root = Path.of(uri).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			for (String name : (Iterable<String>) files.map(p -> root.relativize(p).toString())::iterator) {
				if (!name.endsWith(".class")) continue;
				Class<?> type = Class.forName(name.replace(".class", "").replace('/', '.'), false, Launcher.class.getClassLoader());
				// Takes the first @Mod class it loads, without checking its id against mods.toml
				// as Forge does; Forge finds the annotation by scanning bytecode rather than
				// loading classes.
				if (type.isAnnotationPresent(Mod.class)) return type;
			}
		}
		throw new IllegalStateException("no @Mod class");
	}

	public static Item item(String id) {
		return Optional.ofNullable(ForgeRegistries.ITEMS.getValue(id)).orElseThrow(() -> new IllegalArgumentException("unknown item id " + id));
	}

	/** Step 2: a player looking along +x, the bazooka in the selected slot or the off hand, the stacks after it. */
	public static Player player(boolean creative, boolean offhand, String bazooka, List<ItemStack> stacks) {
		Player player = new Player(new ServerLevel());
		player.m_6034_(0, 64, 0);
		player.yRot = -90;
		player.m_150110_().f_35937_ = creative;
		(offhand ? player.m_150109_().f_35976_ : player.m_150109_().f_35974_).set(0, new ItemStack(item(bazooka)));
		for (int i = 0; i < stacks.size(); i++) player.m_150109_().f_35974_.set(i + 1, stacks.get(i));
		return player;
	}

	/** Step 3: a use and a release of the bazooka; returns what it fired, if anything. */
	public static Entity fire(Player player, InteractionHand hand) {
		List<Entity> entities = player.m_9236_().entities;
		int before = entities.size();
		player.m_21120_(hand).m_41720_().m_7203_(player.m_9236_(), player, hand);
		player.releaseUsingItem();
		System.out.println("fired " + entities.subList(before, entities.size()) + ", " + inventory(player) + ", cooldown " + player.m_36335_().ticks);
		return entities.size() > before ? entities.get(before) : null;
	}

	private static String inventory(Player player) {
		return "inventory " + player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).toList();
	}

	/** Step 4: the projectile hits a block where its velocity takes it. */
	public static void land(Projectile projectile) {
		Level level = projectile.m_9236_();
		int entities = level.entities.size(), log = level.log.size();
		// Moves one velocity step with no gravity or drag, then hits a block there; the game moves
		// projectiles tick by tick and traces each step for hits.
		Vec3 to = projectile.velocity.m_82520_(projectile.x, projectile.y, projectile.z);
		projectile.m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		projectile.hit(new BlockHitResult(to));
		System.out.println("landed " + projectile + ", spawned " + level.entities.subList(entities, level.entities.size()) + ", " + level.log.subList(log, level.log.size())
				+ ", blocks " + level.blocks + ", removed " + projectile.removed + ", spawn packet names " + ((NetworkHooks.SpawnEntity) projectile.m_5654_()).type());
	}

	public static void main(String[] args) throws Exception {
		load();
		boolean creative = false, offhand = false;
		String bazooka = "dbm:dispenser_bazooka";
		List<ItemStack> stacks = new ArrayList<>();
		try {
			for (int i = 0; i < args.length; i++) {
				if (args[i].equals("--creative")) creative = true;
				else if (args[i].equals("--offhand")) offhand = true;
				else if (args[i].equals("--bazooka") && i + 1 < args.length) item(bazooka = args[++i]);
				else if (args[i].matches("[a-z0-9_.-]+:[a-z0-9_./-]+(\\*[1-9][0-9]{0,2})?")) {
					String[] parts = args[i].split("\\*");
					stacks.add(new ItemStack(item(parts[0]), parts.length > 1 ? Integer.parseInt(parts[1]) : 1));
				} else throw new IllegalArgumentException("malformed argument " + args[i]);
			}
		} catch (IllegalArgumentException e) {
			System.err.println("error: " + e.getMessage());
			System.exit(2);
		}
		Player player = player(creative, offhand, bazooka, stacks);
		for (ItemStack stack : stacks) {
			for (int i = stack.count; i > 0; i--) {
				fire(player, offhand ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
				player.m_36335_().ticks.clear(); // the cooldown passes
			}
		}
		for (Entity entity : List.copyOf(player.m_9236_().entities)) {
			if (entity.type != null && entity.type.id.startsWith(modId)) land((Projectile) entity);
		}
		System.out.println(inventory(player));
	}
}
