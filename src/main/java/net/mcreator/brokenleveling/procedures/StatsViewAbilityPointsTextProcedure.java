/*
 * Builds the stats screen label "Stat Points: N" from the player's stored ability points, rounded;
 * a null entity gives an empty string.
 */
package net.mcreator.brokenleveling.procedures;

import net.mcreator.brokenleveling.network.BrokenLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class StatsViewAbilityPointsTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Stat Points: " + Math.round(entity.getData(BrokenLevelingModVariables.PLAYER_VARIABLES).thisMansAbilityPoints);
	}
}
