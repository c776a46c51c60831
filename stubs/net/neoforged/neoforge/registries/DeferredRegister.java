// Stand-in for NeoForge's DeferredRegister: registering it on the bus makes its entries at once.
package net.neoforged.neoforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private final Map<String, T> made = new HashMap<>();

	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
		// Registry and namespace are ignored.
		return new DeferredRegister<>();
	}

	@SuppressWarnings("unchecked")
	public <I extends T> Supplier<I> register(String name, Supplier<? extends I> entry) {
		entries.put(name, entry);
		// Null until register(bus) runs; NeoForge's holder throws instead.
		return () -> (I) made.get(name);
	}

	public void register(IEventBus bus) {
		entries.forEach((name, entry) -> made.put(name, entry.get()));
	}
}
