/*
 * Builds the stats screen label "Health: N" from the player's stored health stat, rounded; a null
 * entity gives an empty string.
 */
package net.mcreator.brokenleveling.procedures;

import net.mcreator.brokenleveling.network.BrokenLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class StatsViewHealthStatTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Health: " + Math.round(entity.getData(BrokenLevelingModVariables.PLAYER_VARIABLES).thisMansHealthStat);
	}
}
