// Stand-in of the server, for building and running this library off a server: not its real API.
package org.bukkit.util;

/** A vector of three coordinates. */
public class Vector {
    /**
     * Final here; Bukkit's Vector is mutable through setters.
     */
    private final double x, y, z;

    public Vector(final double x, final double y, final double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    @Override
    public String toString() {
        return x + "," + y + "," + z;
    }
}
