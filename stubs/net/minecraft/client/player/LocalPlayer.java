// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public LocalPlayer(Level level, BlockPos position) {
		super(level, position);
	}

	@Override
	public void closeContainer() {
		super.closeContainer();
		// Closes the server player's menu directly; Minecraft sends a packet.
		Main.serverPlayer.closeContainer();
		Minecraft.getInstance().setScreen(null);
	}
}
