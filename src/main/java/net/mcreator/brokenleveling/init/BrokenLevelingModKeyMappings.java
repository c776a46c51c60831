/*
 * Client-side key binding that asks the server to open the stats view on each press, registered
 * with the game when the key-mapping event fires.
 */
package net.mcreator.brokenleveling.init;

import net.mcreator.brokenleveling.network.OpenStatsViewMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(Dist.CLIENT)
public class BrokenLevelingModKeyMappings {
	// 75 is GLFW's K key.
	public static final KeyMapping OPEN_STATS_VIEW = new KeyMapping("key.broken_leveling.open_stats_view", 75, "key.categories.misc") {
		// Previous value given to setDown; starting false makes the first down call count as a
		// press, and repeated down calls while held send nothing more.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// Asks the server once per press, when the key goes down.
			if (isDownOld != isDown && isDown)
				PacketDistributor.sendToServer(new OpenStatsViewMessage());
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPEN_STATS_VIEW);
	}
}
