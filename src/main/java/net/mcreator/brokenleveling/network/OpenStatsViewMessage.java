/*
 * Carries a key press from client to server with no data, and opens the stats view menu for the
 * sending server player. The codec writes and reads nothing, and registration goes through the
 * mod's shared message list at common setup.
 */
package net.mcreator.brokenleveling.network;

import net.mcreator.brokenleveling.BrokenLevelingMod;
import net.mcreator.brokenleveling.world.inventory.StatsViewMenu;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record OpenStatsViewMessage() implements CustomPacketPayload {
	public static final Type<OpenStatsViewMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(BrokenLevelingMod.MODID, "key_open_stats_view"));
	public static final StreamCodec<RegistryFriendlyByteBuf, OpenStatsViewMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, OpenStatsViewMessage message) -> {
	}, (RegistryFriendlyByteBuf buffer) -> new OpenStatsViewMessage());

	@Override
	public Type<OpenStatsViewMessage> type() {
		return TYPE;
	}

	public static void handleData(final OpenStatsViewMessage message, final IPayloadContext context) {
		// Registered for both directions, so a copy arriving at a client is dropped.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Runs on the main thread; if it throws, the sender is disconnected with the exception
			// message.
			context.enqueueWork(() -> pressAction(context.player())).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity) {
		if (entity instanceof ServerPlayer _ent) {
			// The block position goes to the client as extra data, where the menu reads it into x,
			// y and z.
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("StatsView");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// Null extra data, so this server-side menu keeps x, y and z at 0.
					return new StatsViewMenu(id, inventory, null);
				}
			}, _ent.blockPosition());
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BrokenLevelingMod.addNetworkMessage(TYPE, STREAM_CODEC, OpenStatsViewMessage::handleData);
	}
}
