/*
 * Refunds one strength point into unspent ability points.
 */
package net.mcreator.brokenleveling.procedures;

import net.mcreator.brokenleveling.network.BrokenLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class DowngradeStrengthStatProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		BrokenLevelingModVariables.PlayerVariables _vars = entity.getData(BrokenLevelingModVariables.PLAYER_VARIABLES);
		// Example: strength 2 and points 5 become 1 and 6; with strength 0 the call does nothing.
		if (_vars.thisMansStrengthStat >= 1) {
			_vars.thisMansAbilityPoints = _vars.thisMansAbilityPoints + 1;
			_vars.thisMansStrengthStat = _vars.thisMansStrengthStat - 1;
			_vars.markSyncDirty();
		}
	}
}
