// Stand-in of the server, for building and running this library off a server: not its real API.
package org.bukkit;

/** A world of the server. */
public interface World {
}
