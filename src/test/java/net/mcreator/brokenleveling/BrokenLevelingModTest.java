/*
 * Plays the mod through Main's command loop. Each test types commands, captures everything
 * printed, and checks the chat, player, texture, button and drawn-text lines. It also checks the
 * attachment values on the server and client players.
 */
package net.mcreator.brokenleveling;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.brokenleveling.network.BrokenLevelingModVariables;
import net.mcreator.brokenleveling.network.StatsViewOldButtonMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

class BrokenLevelingModTest {
	@BeforeEach
	void start() throws Exception {
		Main.start();
	}

	private static String run(String... commands) {
		// Restored in finally, so a command that throws does not leave output captured.
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			for (String command : commands)
				Main.command(command);
		} finally {
			System.setOut(console);
		}
		return out.toString();
	}

	private static List<String> lines(String out, String kind) {
		return out.lines().filter(line -> line.startsWith(kind)).map(line -> line.substring(kind.length())).toList();
	}

	private static List<String> texts(String out) {
		// Cuts at the last " at ", so Level: 2 at 10,5 gives Level: 2.
		return lines(out, "[text] ").stream().map(text -> text.substring(0, text.lastIndexOf(" at "))).toList();
	}

	private static double[] vars(Player player) {
		BrokenLevelingModVariables.PlayerVariables vars = player.getData(BrokenLevelingModVariables.PLAYER_VARIABLES);
		return new double[] {vars.thisMansLevel, vars.thisMansAbilityPoints, vars.thisMansStrengthStat, vars.thisMansAgilityStat, vars.thisMansHealthStat, vars.thisMansLuckStat};
	}

	@Test
	void tenExperienceLevelsBecomeOneLevelAndFivePoints() {
		// Per the asserts, 23 experience levels become level 2 and 10 points with 3 levels left.
		// One tick after food 3 brings food to 7.
		String out = run("xp 23", "tick", "tick", "show", "food 3", "tick", "show", "key 75", "show");
		assertEquals(2, lines(out, "[chat] ").stream().filter(line -> line.endsWith("Leveled up!")).count());
		List<String> player = lines(out, "[player] ");
		assertTrue(player.get(0).matches("experience level 3, food level 20, effects \\[.*name=regeneration\\], duration=40, amplifier=1.*name=saturation\\], duration=20, amplifier=1.*"), player.get(0));
		assertTrue(player.get(1).startsWith("experience level 3, food level 7,"), player.get(1));
		assertEquals(List.of("Level: 2", "Stat Points: 10", "Strength: 0", "Agility: 0", "Health: 0", "Luck: 0"), texts(out));
		assertArrayEquals(new double[] {2, 10, 0, 0, 0, 0}, vars(Minecraft.getInstance().player));
	}

	@Test
	void keyOpensTheStatsViewAndEscapeClosesIt() throws Exception {
		String out = run("key 75", "show");
		// 125 is (427 - 176) / 2 and 37 is (240 - 166) / 2, from the 427x240 size that setScreen
		// passes; each image's real size is printed too.
		assertEquals(List.of("broken_leveling:textures/screens/stats_view.png (176x166) at 125,37 176x166", "broken_leveling:textures/screens/blackbgr.png (176x166) at 125,36 176x166"), lines(out, "[texture] "));
		List<String> buttons = lines(out, "[button] ");
		assertEquals(9, buttons.size());
		// Index 4 is the reset button, placed 135 and 141 pixels from the background corner at
		// 125,37.
		assertEquals("gui.broken_leveling.stats_view.button_reset_points at 260,178 36x20", buttons.get(4));
		// Each button label is a translation key that must exist in the English language file.
		String lang = new String(getClass().getResourceAsStream("/assets/broken_leveling/lang/en_us.json").readAllBytes());
		for (String button : buttons)
			assertTrue(lang.contains("\"" + button.split(" ")[0] + "\":"), button);
		assertEquals(List.of("Level: 0", "Stat Points: 0", "Strength: 0", "Agility: 0", "Health: 0", "Luck: 0"), texts(out));
		// 256 is GLFW's Escape; once the screen closes, show prints only the player line, which
		// the replace removes, leaving an empty string.
		assertEquals("", run("key 256", "show").replaceAll("\\[player\\].*\\R", ""));
		assertEquals(9, lines(run("key 75", "show"), "[button] ").size());
	}

	@Test
	void statButtonsSpendAndReturnPoints() {
		// Buttons pair as raise and lower: 0 and 1 for strength, 2 and 3 for agility, 5 and 6 for
		// health, 7 and 8 for luck, with 4 resetting. 20 levels give 10 points, and five spent
		// leave 5.
		String out = run("xp 20", "tick 2", "key 75", "click 0", "click 0", "click 2", "click 5", "click 7", "show");
		assertEquals(List.of("Level: 2", "Stat Points: 5", "Strength: 2", "Agility: 1", "Health: 1", "Luck: 1"), texts(out));
		out = run("click 1", "click 3", "click 6", "click 8", "show");
		assertEquals(List.of("Level: 2", "Stat Points: 9", "Strength: 1", "Agility: 0", "Health: 0", "Luck: 0"), texts(out));
		// Raising agility, health and luck leaves points 6 with strength 1; reset then adds 1 + 1
		// + 1 + 1 back to reach 10.
		out = run("click 2", "click 5", "click 7", "click 4", "tick", "show");
		assertEquals(List.of("Level: 2", "Stat Points: 10", "Strength: 0", "Agility: 0", "Health: 0", "Luck: 0"), texts(out));
		assertArrayEquals(new double[] {2, 10, 0, 0, 0, 0}, vars(Main.serverPlayer));
	}

	@Test
	void buttonsChangeNothingWithoutPointsOrStatsOrFromElsewhere() {
		// All stats are 0, so each lower fails its at-least-1 check.
		run("key 75", "click 1", "click 3", "click 6", "click 8");
		assertArrayEquals(new double[6], vars(Main.serverPlayer));
		// No points either, so each raise fails too.
		run("click 0", "click 2", "click 5", "click 7");
		assertArrayEquals(new double[6], vars(Main.serverPlayer));
		run("xp 10", "tick");
		// A position in a chunk that is not loaded, and a clientbound copy of the message, are ignored.
		PacketDistributor.sendToServer(new StatsViewOldButtonMessage(0, 100000, 64, 100000));
		PacketDistributor.sendToPlayer(Main.serverPlayer, new StatsViewOldButtonMessage(0, 8, 64, 8));
		assertArrayEquals(new double[] {1, 5, 0, 0, 0, 0}, vars(Main.serverPlayer));
		assertArrayEquals(new double[] {1, 5, 0, 0, 0, 0}, vars(Minecraft.getInstance().player));
		// A change made on the server alone reaches the client with the next tick's sync.
		PacketDistributor.sendToServer(new StatsViewOldButtonMessage(2, 8, 64, 8));
		run("tick");
		// Index 2 raises agility, so points 5 and agility 0 become 4 and 1.
		assertArrayEquals(new double[] {1, 4, 0, 1, 0, 0}, vars(Minecraft.getInstance().player));
	}
}
