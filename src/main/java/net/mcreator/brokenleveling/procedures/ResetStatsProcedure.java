/*
 * Returns every spent point to the pool: ability points gain the sum of the four stats, and only
 * then are the stats zeroed. Example: points 5 with strength 2 and agility, health and luck at 1
 * each becomes points 10 with all stats 0.
 */
package net.mcreator.brokenleveling.procedures;

import net.mcreator.brokenleveling.network.BrokenLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ResetStatsProcedure {
	public static void execute(Level world, Entity entity) {
		if (entity == null)
			return;
		BrokenLevelingModVariables.PlayerVariables _vars = entity.getData(BrokenLevelingModVariables.PLAYER_VARIABLES);
		_vars.thisMansAbilityPoints = _vars.thisMansAbilityPoints + _vars.thisMansStrengthStat + _vars.thisMansAgilityStat + _vars.thisMansHealthStat + _vars.thisMansLuckStat;
		_vars.thisMansStrengthStat = 0;
		_vars.thisMansAgilityStat = 0;
		_vars.thisMansHealthStat = 0;
		_vars.thisMansLuckStat = 0;
		_vars.markSyncDirty();
	}
}
