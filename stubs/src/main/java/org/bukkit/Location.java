// Stand-in of the server, for building and running this library off a server: not its real API.
package org.bukkit;

/** A point in a world, with the direction it faces. */
public class Location {
    /**
     * Final fields, unlike Bukkit's Location, which has setters.
     */
    private final World world;
    private final double x, y, z;
    private final float yaw, pitch;

    public Location(final World world, final double x, final double y, final double z) {
        this(world, x, y, z, 0f, 0f);
    }

    public Location(final World world, final double x, final double y, final double z, final float yaw, final float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public World getWorld() { return world; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getYaw() { return yaw; }
    public float getPitch() { return pitch; }

    @Override
    public String toString() {
        // Leaves out the world, which Bukkit's toString includes.
        return "Location{x=" + x + ",y=" + y + ",z=" + z + ",yaw=" + yaw + ",pitch=" + pitch + "}";
    }
}
