// Stand-in of the server, for building and running this library off a server: not its real API.
package net.minecraft.network.protocol.game;

/** The packet that sends a chunk, at chunk coordinates x and z. */
public record ClientboundLevelChunkWithLightPacket(int x, int z) {
}
