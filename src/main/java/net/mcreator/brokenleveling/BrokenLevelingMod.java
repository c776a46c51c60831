/*
 * Sets up the mod on the mod event bus: the constructor adds the networking listener and registers
 * the menu-type and attachment-type deferred registers. Message classes queue payload
 * registrations through addNetworkMessage. When the payload-registration event fires,
 * registerNetworking replays each queued callback on a registrar for this mod id, so a message
 * added after that event is never registered.
 */
package net.mcreator.brokenleveling;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.mcreator.brokenleveling.init.BrokenLevelingModMenus;
import net.mcreator.brokenleveling.network.BrokenLevelingModVariables;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod(BrokenLevelingMod.MODID)
public class BrokenLevelingMod {
	public static final String MODID = "broken_leveling";
	/**
	 * Only grows; each entry registers one payload on the registrar passed to it.
	 */
	private static final List<Consumer<PayloadRegistrar>> MESSAGES = new ArrayList<>();

	public BrokenLevelingMod(IEventBus modEventBus) {
		modEventBus.addListener(this::registerNetworking);
		BrokenLevelingModMenus.REGISTRY.register(modEventBus);
		BrokenLevelingModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	/**
	 * Each message is registered for both directions; its handler checks the flow.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		MESSAGES.add(registrar -> registrar.playBidirectional(id, reader, handler));
	}

	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		MESSAGES.forEach(message -> message.accept(registrar));
	}
}
