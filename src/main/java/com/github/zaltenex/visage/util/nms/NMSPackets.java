package com.github.zaltenex.visage.util.nms;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

/**
 * Provides accessors for fields and properties within NMS
 * {@code ClientboundPacket} and {@code ServerboundPacket} instances.
 */
public class NMSPackets {
    /**
     * These are null when the static block fails, and getChunkX and getChunkZ then throw on every
     * call.
     */
    private static MethodHandle CHUNK_X, CHUNK_Z;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.lookup();
            Class<?> chunkPacket = Class.forName("net.minecraft.network.protocol.game.ClientboundLevelChunkWithLightPacket");
            CHUNK_X = NMSReflection.findGetter(lookup, chunkPacket, "x", "getX");
            CHUNK_Z = NMSReflection.findGetter(lookup, chunkPacket, "z", "getZ");
        } catch (Exception ignored) {}
    }

    /**
     * Gets the chunk X coordinate from a {@code ClientboundLevelChunkWithLightPacket}.
     *
     * @param packet The NMS packet.
     * @return The chunk X coordinate.
     */
    public static int getChunkX(Object packet) {
        try {
            // The int cast fixes the call-site type, so the handle's return value is unboxed or
            // converted to int.
            return (int) CHUNK_X.invoke(packet);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /**
     * Gets the chunk Z coordinate from a {@code ClientboundLevelChunkWithLightPacket}.
     *
     * @param packet The NMS packet.
     * @return The chunk Z coordinate.
     */
    public static int getChunkZ(Object packet) {
        try {
            return (int) CHUNK_Z.invoke(packet);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /**
     * Extracts the target entity ID from an interaction packet.
     *
     * @param packet The NMS packet.
     * @return The entity ID, or {@code -1} if not found.
     */
    public static int getEntityId(Object packet) {
        // Record packets expose the id through a component accessor. Other packets are read
        // through a public getEntityId method.
        if (packet.getClass().isRecord()) {
            Object id = NMSReflection.getRecordComponent(packet, "entityId");
            if (id instanceof Integer) return (int) id;
        } else {
            Object id = NMSReflection.invokeMethod(packet, "getEntityId");
            if (id instanceof Integer) return (int) id;
        }
        // Reached when the lookup fails or yields anything but an Integer, including null.
        return -1;
    }

    /**
     * Checks if a serverbound interaction packet represents an attack.
     *
     * @param packet The NMS packet.
     * @return {@code true} if the action is an attack, {@code false} otherwise.
     */
    public static boolean isAttack(Object packet) {
        // A missing isAttack method or a non-boolean result counts as not an attack.
        Object attack = NMSReflection.invokeMethod(packet, "isAttack");
        if (attack instanceof Boolean) return (boolean) attack;
        return false;
    }

    /**
     * Gets the {@code InteractionHand} associated with a use-item packet.
     *
     * @param packet The NMS packet.
     * @return The hand used, or {@code null} if not applicable.
     */
    public static Object getHand(Object packet) {
        // Non-record packets always yield null here.
        if (packet.getClass().isRecord()) {
            return NMSReflection.getRecordComponent(packet, "hand");
        }
        return null;
    }

    /**
     * Extracts the exact hit vector from an interaction entity packet.
     *
     * @param packet The NMS packet.
     * @return A Bukkit {@link Vector} representing the hit coordinates, or {@code null}.
     */
    public static Vector getVecLocation(Object packet) {
        Object locVec = null;
        if (packet.getClass().isRecord()) {
            locVec = NMSReflection.getRecordComponent(packet, "location");
        }
        // Each coordinate falls back to 0.0 on its own if unreadable, so a partly unreadable
        // vector still returns a Vector.
        if (locVec != null) {
            double vx = NMSReflection.getVecCoord(locVec, "x");
            double vy = NMSReflection.getVecCoord(locVec, "y");
            double vz = NMSReflection.getVecCoord(locVec, "z");
            return new Vector(vx, vy, vz);
        }
        return null;
    }

    /**
     * Reads the {@code sneaking} component of a record packet.
     *
     * @param packet The NMS packet.
     * @return {@code true} if the packet reports sneaking, {@code false} otherwise.
     */
    public static boolean isSneaking(Object packet) {
        if (packet.getClass().isRecord()) {
            Object sneakobj = NMSReflection.getRecordComponent(packet, "sneaking");
            if (sneakobj instanceof Boolean sneaking) return sneaking;
        }
        return false;
    }

    /**
     * Extracts the target block location from a player action packet.
     *
     * @param packet The NMS packet.
     * @param world The world to associate with the resulting Bukkit Location.
     * @return A Bukkit {@link Location}, or {@code null} if not a block action.
     */
    public static Location getActionLocation(Object packet, World world) {
        // A missing getPos or a failed call gives null, and so no Location.
        Object pos = NMSReflection.invokeMethod(packet, "getPos");
        if (pos != null) {
            Object xObj = NMSReflection.invokeMethod(pos, "getX");
            Object yObj = NMSReflection.invokeMethod(pos, "getY");
            Object zObj = NMSReflection.invokeMethod(pos, "getZ");
            // All three coordinates must come back as Integer, otherwise no Location is built.
            if (xObj instanceof Integer x && yObj instanceof Integer y && zObj instanceof Integer z) {
                return new Location(world, x, y, z);
            }
        }
        return null;
    }

    /**
     * Extracts the action string from a player action packet.
     *
     * @param packet The NMS packet.
     * @return The action name as a string.
     */
    public static String getActionType(Object packet) {
        Object action = NMSReflection.invokeMethod(packet, "getAction");
        // Returns an empty string when getAction is absent, fails or returns null.
        return action != null ? action.toString() : "";
    }

    /**
     * Extracts the targeted block location from a use-item-on packet.
     *
     * @param packet The NMS packet.
     * @param world The world to associate with the resulting Bukkit Location.
     * @return A Bukkit {@link Location}, or {@code null} if not found.
     */
    public static Location getUseItemLocation(Object packet, World world) {
        // Tries getHitResult first, then hitResult. invokeMethod finds only public methods.
        Object hitResult = NMSReflection.invokeMethod(packet, "getHitResult");
        if (hitResult == null) {
            hitResult = NMSReflection.invokeMethod(packet, "hitResult");
        }
        if (hitResult != null) {
            // Block coordinates must be boxed Integers; any other result yields null.
            Object pos = NMSReflection.invokeMethod(hitResult, "getBlockPos");
            if (pos != null) {
                Object xObj = NMSReflection.invokeMethod(pos, "getX");
                Object yObj = NMSReflection.invokeMethod(pos, "getY");
                Object zObj = NMSReflection.invokeMethod(pos, "getZ");
                if (xObj instanceof Integer x && yObj instanceof Integer y && zObj instanceof Integer z) {
                    return new Location(world, x, y, z);
                }
            }
        }
        return null;
    }
}
