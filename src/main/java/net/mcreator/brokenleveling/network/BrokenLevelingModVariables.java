/*
 * Keeps six numeric stats per player in a data attachment and copies them from server to client.
 * Code that edits a PlayerVariables calls markSyncDirty. After each server player's tick, the
 * lowest-priority listener sends the whole record to that player and clears the flag, and on the
 * client handleData swaps in the decoded copy. Copies reaching the server are dropped, so the
 * server's values are the ones that count.
 */
package net.mcreator.brokenleveling.network;

import java.util.function.Supplier;

import net.mcreator.brokenleveling.BrokenLevelingMod;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class BrokenLevelingModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, BrokenLevelingMod.MODID);
	/**
	 * A player's first read of the attachment creates an all-zero record.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.builder(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		BrokenLevelingMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * Lowest priority puts this after other post-tick listeners, so edits they make in the same
	 * tick go out with this tick's sync.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			PlayerVariables vars = player.getData(PLAYER_VARIABLES);
			if (vars._syncDirty) {
				PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(vars));
				// Cleared only after sending; a later edit sets it again and is sent next tick.
				vars._syncDirty = false;
			}
		}
	}

	/**
	 * Shared by reference through getData, so callers edit the attached object itself and must
	 * then call markSyncDirty, or the client keeps old values.
	 */
	public static class PlayerVariables {
		/**
		 * Not encoded, so the client copy's flag stays false; only the server copy's flag triggers
		 * a send.
		 */
		boolean _syncDirty = false;
		public double thisMansLevel = 0;
		public double thisMansAbilityPoints = 0;
		public double thisMansStrengthStat = 0;
		public double thisMansAgilityStat = 0;
		public double thisMansHealthStat = 0;
		public double thisMansLuckStat = 0;

		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(BrokenLevelingMod.MODID, "player_variables_sync"));
		/**
		 * Field order here must match the reader below; both sides handle the same six doubles in
		 * the same order.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			buffer.writeDouble(message.data.thisMansLevel);
			buffer.writeDouble(message.data.thisMansAbilityPoints);
			buffer.writeDouble(message.data.thisMansStrengthStat);
			buffer.writeDouble(message.data.thisMansAgilityStat);
			buffer.writeDouble(message.data.thisMansHealthStat);
			buffer.writeDouble(message.data.thisMansLuckStat);
		}, (RegistryFriendlyByteBuf buffer) -> {
			// Decoding makes a new record, which replaces the client's attachment object rather
			// than updating it.
			PlayerVariables data = new PlayerVariables();
			data.thisMansLevel = buffer.readDouble();
			data.thisMansAbilityPoints = buffer.readDouble();
			data.thisMansStrengthStat = buffer.readDouble();
			data.thisMansAgilityStat = buffer.readDouble();
			data.thisMansHealthStat = buffer.readDouble();
			data.thisMansLuckStat = buffer.readDouble();
			return new PlayerVariablesSyncMessage(data);
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND) {
				context.enqueueWork(() -> context.player().setData(PLAYER_VARIABLES, message.data)).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
