// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	public int experienceLevel;
	public AbstractContainerMenu containerMenu;
	private final FoodData foodData = new FoodData();
	private final Inventory inventory = new Inventory(this);

	protected Player(Level level, BlockPos position) {
		super(level, position);
	}

	public void giveExperienceLevels(int levels) {
		// Levels may go negative; Minecraft clamps at zero.
		experienceLevel += levels;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void displayClientMessage(Component message, boolean overlay) {
		System.out.println("[chat] " + message.getString());
	}

	public void closeContainer() {
		// Minecraft resets to the inventory menu instead of null.
		containerMenu = null;
	}
}
