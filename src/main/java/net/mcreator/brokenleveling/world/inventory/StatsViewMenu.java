/*
 * Slotless menu for the stats view, holding the player, the player's level and an optional block
 * position. The public constructor uses the stats_view type, while the protected one takes any
 * type so a subclass can reuse the rest.
 */
package net.mcreator.brokenleveling.world.inventory;

import net.mcreator.brokenleveling.init.BrokenLevelingModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class StatsViewMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public StatsViewMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		this(BrokenLevelingModMenus.STATS_VIEW.get(), id, inv, extraData);
	}

	protected StatsViewMenu(MenuType<?> type, int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// Null on the server when opened by the key message, leaving x, y and z at 0; the client's
		// buffer carries the block position.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}
}
