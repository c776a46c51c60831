// Stand-in for Minecraft's GuiGraphics: there is no renderer, so it prints what is drawn.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String size = "missing";
		try (InputStream in = GuiGraphics.class.getResourceAsStream("/assets/" + texture.getNamespace() + "/" + texture.getPath())) {
			if (in != null) {
				BufferedImage image = ImageIO.read(in);
				size = image.getWidth() + "x" + image.getHeight();
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		System.out.println("[texture] " + texture + " (" + size + ") at " + x + "," + y + " " + width + "x" + height);
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		System.out.println("[text] " + text + " at " + x + "," + y);
		// Returns x unchanged; Minecraft returns the x where the drawn text ends.
		return x;
	}
}
