/*
 * Registers this mod's two menu types through a deferred register that the mod constructor
 * attaches to the mod bus. IMenuTypeExtension lets each factory receive the client's extra-data
 * buffer. The menu constructors call get() on these suppliers, so registration must have run
 * before any menu is built.
 */
package net.mcreator.brokenleveling.init;

import java.util.function.Supplier;

import net.mcreator.brokenleveling.BrokenLevelingMod;
import net.mcreator.brokenleveling.world.inventory.StatsViewMenu;
import net.mcreator.brokenleveling.world.inventory.StatsViewOldMenu;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BrokenLevelingModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.MENU, BrokenLevelingMod.MODID);
	public static final Supplier<MenuType<StatsViewMenu>> STATS_VIEW = REGISTRY.register("stats_view", () -> IMenuTypeExtension.create(StatsViewMenu::new));
	public static final Supplier<MenuType<StatsViewOldMenu>> STATS_VIEW_OLD = REGISTRY.register("stats_view_old", () -> IMenuTypeExtension.create(StatsViewOldMenu::new));
}
