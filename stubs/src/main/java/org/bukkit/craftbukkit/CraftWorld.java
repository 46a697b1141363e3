// Stand-in of the server, for building and running this library off a server: not its real API.
package org.bukkit.craftbukkit;

import net.minecraft.server.level.ServerLevel;
import org.bukkit.World;

/** The server's world, around its level. */
public class CraftWorld implements World {
    private final ServerLevel level;

    /**
     * The server's CraftWorld takes more than the level.
     */
    public CraftWorld(final ServerLevel level) {
        this.level = level;
    }

    public ServerLevel getHandle() { return level; }
}
