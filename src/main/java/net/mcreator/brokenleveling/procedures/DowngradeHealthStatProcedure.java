/*
 * Refunds one health point into unspent ability points.
 */
package net.mcreator.brokenleveling.procedures;

import net.mcreator.brokenleveling.network.BrokenLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class DowngradeHealthStatProcedure {
	public static void execute(Level world, Entity entity) {
		if (entity == null)
			return;
		BrokenLevelingModVariables.PlayerVariables _vars = entity.getData(BrokenLevelingModVariables.PLAYER_VARIABLES);
		// Example: health 1 and points 9 become 0 and 10; health 0 changes nothing, so the stat
		// never goes negative.
		if (_vars.thisMansHealthStat >= 1) {
			_vars.thisMansAbilityPoints = _vars.thisMansAbilityPoints + 1;
			_vars.thisMansHealthStat = _vars.thisMansHealthStat - 1;
			_vars.markSyncDirty();
		}
	}
}
