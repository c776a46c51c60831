/*
 * Draws a fixed 176×166 stats panel over a container menu, shows six text lines produced by the
 * stats text procedures for the menu's player, and offers nine buttons. The constructor copies the
 * world, block position and player from the menu and sets the panel size. `init` then places the
 * buttons relative to the centred panel. Each frame the parent screen calls `renderBg` for the
 * texture and `renderLabels` for the text, which is re-read every frame. A button press sends its
 * index and position to the server and also runs the same action on the client's player.
 */
package net.mcreator.brokenleveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.brokenleveling.init.BrokenLevelingModScreens;
import net.mcreator.brokenleveling.network.StatsViewOldButtonMessage;
import net.mcreator.brokenleveling.procedures.StatsViewAbilityPointsTextProcedure;
import net.mcreator.brokenleveling.procedures.StatsViewAgilityStatTextProcedure;
import net.mcreator.brokenleveling.procedures.StatsViewHealthStatTextProcedure;
import net.mcreator.brokenleveling.procedures.StatsViewLevelTextProcedure;
import net.mcreator.brokenleveling.procedures.StatsViewLuckStatTextProcedure;
import net.mcreator.brokenleveling.procedures.StatsViewStrengthStatTextProcedure;
import net.mcreator.brokenleveling.world.inventory.StatsViewOldMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class StatsViewOldScreen extends AbstractContainerScreen<StatsViewOldMenu> implements BrokenLevelingModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu; it is not used for drawing, only forwarded unchanged in
	 * every button message.
	 */
	private final int x, y, z;
	/**
	 * Player whose stats the labels show and on whose behalf the client-side copy of each button
	 * action runs.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_empty;
	private Button button_empty1;
	private Button button_empty2;
	private Button button_empty3;
	private Button button_reset_points;
	private Button button_empty4;
	private Button button_empty5;
	private Button button_empty6;
	private Button button_empty7;

	/**
	 * The whole image is stretched onto the panel, because `renderBg` passes the panel size as the
	 * texture size.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("broken_leveling:textures/screens/stats_view_old.png");

	public StatsViewOldScreen(StatsViewOldMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must be set before `init`, because the parent `init` centres the panel from them;
		// for example, a 480-pixel-wide window gives leftPos = (480 - 176) / 2 = 152.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The parent call draws the background, widgets and labels in turn; the tooltip is drawn
		// afterwards so it sits above all of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to plain white so a tint left by earlier drawing does not
		// colour the texture, and blending lets transparent pixels in the image show what lies
		// behind.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Key code 256 closes the container through the player, so the server side is closed as
		// well, and returns true so the key goes no further; every other key takes the parent's
		// handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions here are relative to the panel's top-left corner. The negative colour is an
		// ARGB int with the alpha byte set, 0xFF3C3C3C, so the text is opaque. The four stat lines
		// at y 34, 61, 88 and 115 sit level with the four button rows and start at x 60, just
		// right of the second button column, which ends at 33 + 18 = 51.
		guiGraphics.drawString(this.font, StatsViewLevelTextProcedure.execute(entity), 6, 7, -12829636, false);
		guiGraphics.drawString(this.font, StatsViewAbilityPointsTextProcedure.execute(entity), 6, 16, -12829636, false);
		guiGraphics.drawString(this.font, StatsViewStrengthStatTextProcedure.execute(entity), 60, 34, -12829636, false);
		guiGraphics.drawString(this.font, StatsViewAgilityStatTextProcedure.execute(entity), 60, 61, -12829636, false);
		guiGraphics.drawString(this.font, StatsViewHealthStatTextProcedure.execute(entity), 60, 88, -12829636, false);
		guiGraphics.drawString(this.font, StatsViewLuckStatTextProcedure.execute(entity), 60, 115, -12829636, false);
	}

	@Override
	public void init() {
		// The parent `init` computes leftPos and topPos, so it must run before any button bounds
		// are taken from them.
		super.init();
		button_empty = Button.builder(Component.translatable("gui.broken_leveling.stats_view_old.button_empty"), e -> {
			// These locals copy the fields of the same name; z is read straight from the field.
			int x = this.x;
			int y = this.y;
			// The packet is sent first and then the same index runs locally, so whatever
			// `handleButtonAction` changes is applied once on each side.
			PacketDistributor.sendToServer(new StatsViewOldButtonMessage(0, x, y, z));
			StatsViewOldButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 34, 18, 20).build();
		this.addRenderableWidget(button_empty);
		button_empty1 = Button.builder(Component.translatable("gui.broken_leveling.stats_view_old.button_empty1"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new StatsViewOldButtonMessage(1, x, y, z));
			StatsViewOldButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 33, this.topPos + 34, 18, 20).build();
		this.addRenderableWidget(button_empty1);
		button_empty2 = Button.builder(Component.translatable("gui.broken_leveling.stats_view_old.button_empty2"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new StatsViewOldButtonMessage(2, x, y, z));
			StatsViewOldButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 61, 18, 20).build();
		this.addRenderableWidget(button_empty2);
		button_empty3 = Button.builder(Component.translatable("gui.broken_leveling.stats_view_old.button_empty3"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new StatsViewOldButtonMessage(3, x, y, z));
			StatsViewOldButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 33, this.topPos + 61, 18, 20).build();
		this.addRenderableWidget(button_empty3);
		button_reset_points = Button.builder(Component.translatable("gui.broken_leveling.stats_view_old.button_reset_points"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new StatsViewOldButtonMessage(4, x, y, z));
			StatsViewOldButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 135, this.topPos + 141, 36, 20).build();
		this.addRenderableWidget(button_reset_points);
		// Indices follow creation order rather than field suffixes: reset takes 4, so
		// button_empty4 sends 5 and button_empty7 sends 8.
		button_empty4 = Button.builder(Component.translatable("gui.broken_leveling.stats_view_old.button_empty4"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new StatsViewOldButtonMessage(5, x, y, z));
			StatsViewOldButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 88, 18, 20).build();
		this.addRenderableWidget(button_empty4);
		button_empty5 = Button.builder(Component.translatable("gui.broken_leveling.stats_view_old.button_empty5"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new StatsViewOldButtonMessage(6, x, y, z));
			StatsViewOldButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 33, this.topPos + 88, 18, 20).build();
		this.addRenderableWidget(button_empty5);
		button_empty6 = Button.builder(Component.translatable("gui.broken_leveling.stats_view_old.button_empty6"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new StatsViewOldButtonMessage(7, x, y, z));
			StatsViewOldButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 115, 18, 20).build();
		this.addRenderableWidget(button_empty6);
		button_empty7 = Button.builder(Component.translatable("gui.broken_leveling.stats_view_old.button_empty7"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new StatsViewOldButtonMessage(8, x, y, z));
			StatsViewOldButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 33, this.topPos + 115, 18, 20).build();
		this.addRenderableWidget(button_empty7);
	}
}
