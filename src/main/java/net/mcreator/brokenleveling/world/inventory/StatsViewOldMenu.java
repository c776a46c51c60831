package net.mcreator.brokenleveling.world.inventory;

import net.mcreator.brokenleveling.init.BrokenLevelingModMenus;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * The stats view menu, bound to the old screen's menu type.
 */
public class StatsViewOldMenu extends StatsViewMenu {
	public StatsViewOldMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		// Same fields and position handling as StatsViewMenu; only the menu type it reports
		// differs.
		super(BrokenLevelingModMenus.STATS_VIEW_OLD.get(), id, inv, extraData);
	}
}
