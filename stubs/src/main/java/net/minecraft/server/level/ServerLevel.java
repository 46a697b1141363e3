// Stand-in of the server, for building and running this library off a server: not its real API.
package net.minecraft.server.level;

/** The server's level that a world stands on. */
public class ServerLevel {
}
