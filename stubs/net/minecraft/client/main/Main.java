// Stand-in for Minecraft's launcher: a singleplayer game (client and integrated server) played from typed commands.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class Main {
	public static ServerPlayer serverPlayer;
	private static IEventBus bus;
	private static List<KeyMapping> keyMappings;

	/**
	 * Unlike Minecraft's Main, which parses launch options and starts the game, this reads typed
	 * commands until end of input or quit, and prints errors instead of stopping.
	 */
	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
			try {
				command(line);
			} catch (Exception e) {
				System.out.println("[error] " + e);
			}
		}
	}

	public static void start() throws Exception {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		bus = BusBuilder.builder().build();
		ClassLoader loader = Main.class.getClassLoader();
		Path root = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			for (String file : files.map(path -> root.relativize(path).toString()).filter(name -> name.endsWith(".class")).sorted().toList()) {
				Class<?> type = Class.forName(file.substring(0, file.length() - 6).replace(File.separatorChar, '.'), false, loader);
				if (type.isAnnotationPresent(Mod.class))
					type.getConstructor(IEventBus.class).newInstance(bus);
				if (type.isAnnotationPresent(EventBusSubscriber.class))
					bus.register(type);
			}
		}
		bus.post(new FMLCommonSetupEvent());
		bus.post(new RegisterPayloadHandlersEvent());
		bus.post(new RegisterMenuScreensEvent());
		keyMappings = bus.post(new RegisterKeyMappingsEvent()).mappings;
		Level serverLevel = new Level(false), clientLevel = new Level(true);
		for (int x = -2; x <= 2; x++) {
			for (int z = -2; z <= 2; z++) {
				serverLevel.getChunkSource().load(x, z);
				clientLevel.getChunkSource().load(x, z);
			}
		}
		BlockPos spawn = new BlockPos(8, 64, 8);
		serverPlayer = new ServerPlayer(serverLevel, spawn);
		Minecraft.getInstance().player = new LocalPlayer(clientLevel, spawn);
		Minecraft.getInstance().setScreen(null);
	}

	public static void command(String line) {
		String[] words = line.trim().split("\\s+");
		int number = words.length > 1 ? Integer.parseInt(words[1]) : 1;
		Minecraft minecraft = Minecraft.getInstance();
		switch (words[0]) {
			case "xp" -> serverPlayer.giveExperienceLevels(number);
			case "food" -> serverPlayer.getFoodData().setFoodLevel(number);
			case "tick" -> {
				for (int i = 0; i < number; i++) {
					bus.post(new PlayerTickEvent.Post(serverPlayer));
					bus.post(new PlayerTickEvent.Post(minecraft.player));
				}
			}
			case "key" -> {
				if (minecraft.screen != null) {
					minecraft.screen.keyPressed(number, 0, 0);
				} else {
					for (KeyMapping mapping : keyMappings) {
						if (mapping.keyCode == number) {
							mapping.setDown(true);
							mapping.setDown(false);
						}
					}
				}
			}
			case "click" -> minecraft.screen.children().get(number).onPress();
			case "show" -> {
				if (minecraft.screen != null)
					minecraft.screen.render(new GuiGraphics(), 0, 0, 0);
				System.out.println("[player] experience level " + serverPlayer.experienceLevel + ", food level " + serverPlayer.getFoodData().getFoodLevel() + ", effects " + serverPlayer.getActiveEffectsMap().values());
			}
			default -> throw new IllegalArgumentException("unknown command: " + line);
		}
	}
}
