/*
 * Ties a server entity to a Bukkit location. The constructor unwraps the location's world to its
 * ServerLevel and passes level and location to the subclass's createNmsEntity. The result is kept
 * in nmsEntity for the subclass to use afterwards.
 */
package com.github.zaltenex.visage.entity;

import net.minecraft.server.level.ServerLevel;

import org.bukkit.Location;
import org.bukkit.craftbukkit.CraftWorld;

/**
 * An entity that exists only as the server's own object, built in the level of the world it stands
 * in.
 *
 * @param <T> The type of the server's entity.
 */
public abstract class VirtualEntity<T> {

    /** The server's entity, set once construction ends. */
    protected T nmsEntity;

    /**
     * Builds the server's entity through {@link #createNmsEntity}.
     *
     * @param location Where the entity stands; its world is the server's own.
     */
    protected VirtualEntity(final Location location) {
        // The world must be a CraftWorld or this cast throws ClassCastException; a location with
        // no world passes the cast and then fails on getHandle with NullPointerException.
        final ServerLevel level = ((CraftWorld) location.getWorld()).getHandle();
        this.nmsEntity = createNmsEntity(level, location);
    }

    /**
     * Makes the server's entity. Called from the constructor, before the subclass's own fields are
     * set.
     *
     * @param level The level of the location's world.
     * @param location Where the entity stands.
     * @return The server's entity.
     */
    protected abstract T createNmsEntity(final ServerLevel level, final Location location);
}
