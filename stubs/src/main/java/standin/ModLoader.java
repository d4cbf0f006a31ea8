// Stand-in for the mod loader: finds mods by META-INF/neoforge.mods.toml on the class path, builds
// each @Mod class with its mod bus, registers every @EventBusSubscriber's static @SubscribeEvent
// methods on the mod bus (mod-bus events) or the game bus (the rest), then runs the start events.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	/**
	 * The stand-in is a client with an integrated server.
	 */
	private static final Dist DIST = Dist.CLIENT;
	public static final List<IEventBus> MOD_BUSES = new ArrayList<>();
	private static boolean loaded;
	static {
		// the bus logs through log4j's API; its simple logger stands in for a logging setup
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		try {
			for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
				Path toml = toPath(url.toURI());
				Matcher m = MOD_ID.matcher(Files.readString(toml));
				while (m.find())
					Language.getInstance().load(m.group(1));
				loadClasses(toml.getParent().getParent());
			}
		} catch (Exception e) {
			throw new IllegalStateException("Loading the mods failed", e);
		}
		for (Registry<?> registry : BuiltInRegistries.REGISTRIES.values())
			postModBus(new RegisterEvent(registry));
		// Only these start events follow the registry ones, so FMLClientSetupEvent and
		// FMLLoadCompleteEvent never fire, unlike under FML on a client.
		postModBus(new FMLCommonSetupEvent());
		postModBus(new RegisterPayloadHandlersEvent());
		postModBus(new RegisterMenuScreensEvent());
		postModBus(new RegisterClientExtensionsEvent());
	}

	public static void postModBus(Event event) {
		for (IEventBus bus : MOD_BUSES)
			bus.post(event);
	}

	private static Path toPath(URI uri) throws java.io.IOException {
		if (uri.getScheme().equals("jar")) {
			try {
				FileSystems.newFileSystem(uri, Map.of());
			} catch (java.nio.file.FileSystemAlreadyExistsException e) {
				// opened by an earlier mod of the same jar
			}
		}
		return Path.of(uri);
	}

	private static void loadClasses(Path root) throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(p -> p.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				if (!name.endsWith("module-info") && !name.endsWith("package-info"))
					classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
			}
		}
		// One bus is made per mods.toml and shared by every mod that file declares, whereas FML
		// gives each mod its own bus.
		IEventBus modBus = BusBuilder.builder().build();
		MOD_BUSES.add(modBus);
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class))
				c.getConstructor(IEventBus.class).newInstance(modBus);
		for (Class<?> c : classes) {
			EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(DIST))
				subscribe(c, modBus);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void subscribe(Class<?> c, IEventBus modBus) {
		for (Method method : c.getDeclaredMethods()) {
			SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
			// Non-static @SubscribeEvent methods are skipped silently here, whereas the NeoForge
			// bus throws when registering such a class.
			if (sub == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1)
				continue;
			Class<? extends Event> type = (Class<? extends Event>) method.getParameterTypes()[0];
			IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
			method.setAccessible(true);
			bus.addListener(sub.priority(), sub.receiveCanceled(), (Class) type, event -> {
				try {
					method.invoke(null, event);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException runtime)
						throw runtime;
					throw new IllegalStateException(e.getCause());
				}
			});
		}
	}
}
