// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
	public final int keyCode;

	public KeyMapping(String name, int keyCode, String category) {
		this.keyCode = keyCode;
	}

	/**
	 * Empty here; Minecraft's KeyMapping stores the pressed state.
	 */
	public void setDown(boolean down) {
	}
}
