/*
 * Spends one unspent ability point to raise luck by one.
 */
package net.mcreator.brokenleveling.procedures;

import net.mcreator.brokenleveling.network.BrokenLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class UpgradeLuckStatProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		BrokenLevelingModVariables.PlayerVariables _vars = entity.getData(BrokenLevelingModVariables.PLAYER_VARIABLES);
		// Example: points 1 and luck 0 become 0 and 1; a second call then does nothing and marks
		// no sync.
		if (_vars.thisMansAbilityPoints >= 1) {
			_vars.thisMansAbilityPoints = _vars.thisMansAbilityPoints - 1;
			_vars.thisMansLuckStat = _vars.thisMansLuckStat + 1;
			_vars.markSyncDirty();
		}
	}
}
