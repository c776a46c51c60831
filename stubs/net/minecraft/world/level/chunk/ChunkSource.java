// Stand-in for Minecraft's ChunkSource.
package net.minecraft.world.level.chunk;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChunkSource {
	private final Set<List<Integer>> loaded = new HashSet<>();

	/**
	 * Only load marks chunks.
	 */
	public void load(int chunkX, int chunkZ) {
		loaded.add(List.of(chunkX, chunkZ));
	}

	public boolean hasChunk(int chunkX, int chunkZ) {
		return loaded.contains(List.of(chunkX, chunkZ));
	}
}
