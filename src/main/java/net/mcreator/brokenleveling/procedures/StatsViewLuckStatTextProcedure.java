/*
 * Builds the stats screen label "Luck: N" from the player's stored luck stat, rounded; a null
 * entity gives an empty string.
 */
package net.mcreator.brokenleveling.procedures;

import net.mcreator.brokenleveling.network.BrokenLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class StatsViewLuckStatTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Luck: " + Math.round(entity.getData(BrokenLevelingModVariables.PLAYER_VARIABLES).thisMansLuckStat);
	}
}
