package com.github.zaltenex.visage.util.nms;

import java.lang.reflect.Field;

import net.minecraft.world.entity.EntityType;

/**
 * Provides access to built-in Minecraft {@link EntityType} instances,
 * handling reflection differences between Mojang and Spigot/Paper mappings.
 */
public class NMSEntities {

    /** The NMS entity type for block displays. */
    public static final EntityType<?> BLOCK_DISPLAY = getEntityType("BLOCK_DISPLAY");
    /** The NMS entity type for item displays. */
    public static final EntityType<?> ITEM_DISPLAY = getEntityType("ITEM_DISPLAY");
    /** The NMS entity type for text displays. */
    public static final EntityType<?> TEXT_DISPLAY = getEntityType("TEXT_DISPLAY");
    /** The NMS entity type for interaction hitboxes. */
    public static final EntityType<?> INTERACTION = getEntityType("INTERACTION");
    /** The NMS entity type for item entities. */
    public static final EntityType<?> ITEM = getEntityType("ITEM");

    /**
     * Called from the static field initializers, so any failure here stops NMSEntities from
     * initializing and every later use throws.
     */
    private static EntityType<?> getEntityType(String name) {
        try {
            Class<?> clazz;
            try {
                // Spigot-mapped class name
                clazz = Class.forName("net.minecraft.world.entity.EntityTypes");
            } catch (ClassNotFoundException e) {
                // Mojang-mapped class name
                clazz = Class.forName("net.minecraft.world.entity.EntityType");
            }

            // getDeclaredField sees only fields declared on that class itself, not inherited ones.
            Field f = clazz.getDeclaredField(name);
            f.setAccessible(true);
            // The receiver is null because the constants are static fields.
            return (EntityType<?>) f.get(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
