// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;

import java.nio.ByteBuffer;

import net.minecraft.core.BlockPos;

public class RegistryFriendlyByteBuf {
	/**
	 * Fixed at 256 bytes, so overflow throws; Minecraft's Netty-backed buffer grows.
	 */
	private final ByteBuffer writer = ByteBuffer.allocate(256), reader = writer.duplicate();

	public void writeInt(int value) {
		writer.putInt(value);
	}

	public int readInt() {
		return reader.getInt();
	}

	public void writeDouble(double value) {
		writer.putDouble(value);
	}

	public double readDouble() {
		return reader.getDouble();
	}

	public void writeBlockPos(BlockPos pos) {
		writeInt(pos.getX());
		writeInt(pos.getY());
		writeInt(pos.getZ());
	}

	public BlockPos readBlockPos() {
		return new BlockPos(readInt(), readInt(), readInt());
	}
}
