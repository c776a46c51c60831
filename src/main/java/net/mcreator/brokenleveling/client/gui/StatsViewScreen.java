/*
 * Shows the player's level, ability points and four stat lines over a container menu and maps nine
 * buttons to action indices 0 to 8. The menu provides the player and block position at
 * construction. The parent screen lays out the panel from the size set there, then draws
 * `renderBg`, the buttons and `renderLabels` in turn each frame. Every button both sends a message
 * to the server and applies the same action locally to the client's player, so the re-read labels
 * show the result right away.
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
import net.mcreator.brokenleveling.world.inventory.StatsViewMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Current stats screen. It matches StatsViewOldScreen except for an extra overlay image and a
 * different text colour; it sends the same StatsViewOldButtonMessage.
 */
public class StatsViewScreen extends AbstractContainerScreen<StatsViewMenu> implements BrokenLevelingModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu and forwarded unchanged in each button message.
	 */
	private final int x, y, z;
	/**
	 * Player read by every label procedure and passed to the local button handling.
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
	 * Base panel image; with the overlay below, both are stretched to 176×166 because the panel
	 * size is also passed as the texture size.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("broken_leveling:textures/screens/stats_view.png");
	private static final ResourceLocation OVERLAY = ResourceLocation.parse("broken_leveling:textures/screens/blackbgr.png");

	public StatsViewScreen(StatsViewMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The parent `init` centres the panel from these, so they must be set here in the
		// constructor.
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
		// The tooltip is drawn after the parent's full pass so that it lies on top of the buttons
		// and text.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// White shader colour keeps the textures untinted. Blending must stay enabled across both
		// draws so that the overlay's transparency mixes with the base image beneath it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The overlay is drawn second so it lies over the base image, and one pixel higher than it
		// (topPos - 1).
		guiGraphics.blit(OVERLAY, this.leftPos, this.topPos - 1, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Key code 256 closes the container through the player and consumes the key; anything else
		// falls through to the parent.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel corner. The colour is an ARGB int, 0xFFF5C248,
		// opaque because of its high alpha byte. Each label is rebuilt from the player every
		// frame, so a button action shows up on the next frame without a refresh.
		guiGraphics.drawString(this.font, StatsViewLevelTextProcedure.execute(entity), 6, 7, -671160, false);
		guiGraphics.drawString(this.font, StatsViewAbilityPointsTextProcedure.execute(entity), 6, 16, -671160, false);
		guiGraphics.drawString(this.font, StatsViewStrengthStatTextProcedure.execute(entity), 60, 34, -671160, false);
		guiGraphics.drawString(this.font, StatsViewAgilityStatTextProcedure.execute(entity), 60, 61, -671160, false);
		guiGraphics.drawString(this.font, StatsViewHealthStatTextProcedure.execute(entity), 60, 88, -671160, false);
		guiGraphics.drawString(this.font, StatsViewLuckStatTextProcedure.execute(entity), 60, 115, -671160, false);
	}

	@Override
	public void init() {
		// Must run first, because it sets leftPos and topPos, which every bounds call below uses.
		super.init();
		button_empty = Button.builder(Component.translatable("gui.broken_leveling.stats_view.button_empty"), e -> {
			int x = this.x;
			int y = this.y;
			// Both screens send the same message type, so indices 0 to 8 mean the same action
			// whichever screen sent them. The client copy runs right after sending, so its effect
			// appears on both sides.
			PacketDistributor.sendToServer(new StatsViewOldButtonMessage(0, x, y, z));
			StatsViewOldButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 34, 18, 20).build();
		this.addRenderableWidget(button_empty);
		button_empty1 = Button.builder(Component.translatable("gui.broken_leveling.stats_view.button_empty1"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new StatsViewOldButtonMessage(1, x, y, z));
			StatsViewOldButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 33, this.topPos + 34, 18, 20).build();
		this.addRenderableWidget(button_empty1);
		button_empty2 = Button.builder(Component.translatable("gui.broken_leveling.stats_view.button_empty2"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new StatsViewOldButtonMessage(2, x, y, z));
			StatsViewOldButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 61, 18, 20).build();
		this.addRenderableWidget(button_empty2);
		button_empty3 = Button.builder(Component.translatable("gui.broken_leveling.stats_view.button_empty3"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new StatsViewOldButtonMessage(3, x, y, z));
			StatsViewOldButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 33, this.topPos + 61, 18, 20).build();
		this.addRenderableWidget(button_empty3);
		// The reset button takes index 4, between the second row and the third, so the later field
		// suffixes sit one below their indices.
		button_reset_points = Button.builder(Component.translatable("gui.broken_leveling.stats_view.button_reset_points"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new StatsViewOldButtonMessage(4, x, y, z));
			StatsViewOldButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 135, this.topPos + 141, 36, 20).build();
		this.addRenderableWidget(button_reset_points);
		button_empty4 = Button.builder(Component.translatable("gui.broken_leveling.stats_view.button_empty4"), e -> {
			int x = this.x;
			int y = this.y;
			// For example, button_empty4 sends index 5, not 4, because reset already holds 4.
			PacketDistributor.sendToServer(new StatsViewOldButtonMessage(5, x, y, z));
			StatsViewOldButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 88, 18, 20).build();
		this.addRenderableWidget(button_empty4);
		button_empty5 = Button.builder(Component.translatable("gui.broken_leveling.stats_view.button_empty5"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new StatsViewOldButtonMessage(6, x, y, z));
			StatsViewOldButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 33, this.topPos + 88, 18, 20).build();
		this.addRenderableWidget(button_empty5);
		button_empty6 = Button.builder(Component.translatable("gui.broken_leveling.stats_view.button_empty6"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new StatsViewOldButtonMessage(7, x, y, z));
			StatsViewOldButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 115, 18, 20).build();
		this.addRenderableWidget(button_empty6);
		button_empty7 = Button.builder(Component.translatable("gui.broken_leveling.stats_view.button_empty7"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new StatsViewOldButtonMessage(8, x, y, z));
			// The last button, index 8, fills the right slot of the bottom row at y 115, level
			// with the fourth stat label.
			StatsViewOldButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 33, this.topPos + 115, 18, 20).build();
		this.addRenderableWidget(button_empty7);
	}
}
