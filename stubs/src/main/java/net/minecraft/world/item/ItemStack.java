// Stand-in of the server, for building and running this library off a server: not its real API.
package net.minecraft.world.item;

/** The server's own stack of items. */
public record ItemStack(String item, int count) {
}
