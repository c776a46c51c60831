/*
 * On the client only, binds each of the two stats menu types to the screen class built for it when
 * the menu-screen registration event fires, so opening either menu creates its matching screen.
 */
package net.mcreator.brokenleveling.init;

import net.mcreator.brokenleveling.client.gui.StatsViewOldScreen;
import net.mcreator.brokenleveling.client.gui.StatsViewScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class BrokenLevelingModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(BrokenLevelingModMenus.STATS_VIEW.get(), StatsViewScreen::new);
		event.register(BrokenLevelingModMenus.STATS_VIEW_OLD.get(), StatsViewOldScreen::new);
	}

	/**
	 * Callback that a screen can implement to take a change to one element, given by type and
	 * name, along with that element's new state.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
