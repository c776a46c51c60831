/*
 * Carries a button press from the older stats screen to the server as four ints and applies the
 * matching stat change there. The codec writes buttonID, x, y and z in that order and reads them
 * back in the same order. handleData acts only on packets headed to the server and queues the work
 * on the game thread. handleButtonAction then checks that the chunk holding x, z is loaded before
 * dispatching on buttonID. registerMessage hands the type, codec and handler to the mod's network
 * setup during common setup.
 */
package net.mcreator.brokenleveling.network;

import net.mcreator.brokenleveling.BrokenLevelingMod;
import net.mcreator.brokenleveling.procedures.DowngradeAgilityStatProcedure;
import net.mcreator.brokenleveling.procedures.DowngradeHealthStatProcedure;
import net.mcreator.brokenleveling.procedures.DowngradeLuckStatProcedure;
import net.mcreator.brokenleveling.procedures.DowngradeStrengthStatProcedure;
import net.mcreator.brokenleveling.procedures.ResetStatsProcedure;
import net.mcreator.brokenleveling.procedures.UpgradeAgilityStatProcedure;
import net.mcreator.brokenleveling.procedures.UpgradeHealthStatProcedure;
import net.mcreator.brokenleveling.procedures.UpgradeLuckStatProcedure;
import net.mcreator.brokenleveling.procedures.UpgradeStrengthStatProcedure;
import net.minecraft.core.SectionPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record StatsViewOldButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<StatsViewOldButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("broken_leveling", "stats_view_old_buttons"));
	/**
	 * The write order here must match the read order in the decoder lambda below; a new field has
	 * to be added at the same position in both.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, StatsViewOldButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, StatsViewOldButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new StatsViewOldButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	public Type<StatsViewOldButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final StatsViewOldButtonMessage message, final IPayloadContext context) {
		// Packets flowing the other way are dropped without any action.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The action runs on the game thread rather than the network thread; if it throws, the
			// sending connection is closed with the exception message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * x and z are block coordinates that blockToSectionCoord turns into chunk coordinates, so x =
	 * 37 becomes chunk 2. The position only gates the action, because the procedures work on the
	 * player, not on that block.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// IDs 0 to 8 each select one procedure, pairing upgrade and downgrade for strength (0, 1),
		// agility (2, 3), health (5, 6) and luck (7, 8), with 4 resetting; any other ID matches
		// nothing and does nothing.
		if (buttonID == 0) {

			UpgradeStrengthStatProcedure.execute(entity);
		}
		if (buttonID == 1) {

			DowngradeStrengthStatProcedure.execute(entity);
		}
		if (buttonID == 2) {

			UpgradeAgilityStatProcedure.execute(entity);
		}
		if (buttonID == 3) {

			DowngradeAgilityStatProcedure.execute(entity);
		}
		if (buttonID == 4) {

			// Reset and the health downgrade also receive the level, unlike the other procedures.
			ResetStatsProcedure.execute(world, entity);
		}
		if (buttonID == 5) {

			UpgradeHealthStatProcedure.execute(entity);
		}
		if (buttonID == 6) {

			DowngradeHealthStatProcedure.execute(world, entity);
		}
		if (buttonID == 7) {

			UpgradeLuckStatProcedure.execute(entity);
		}
		if (buttonID == 8) {

			DowngradeLuckStatProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BrokenLevelingMod.addNetworkMessage(TYPE, STREAM_CODEC, StatsViewOldButtonMessage::handleData);
	}
}
