// Stand-in of the server, for building and running this library off a server: not its real API.
package net.minecraft.world.entity;

/** A type of entity. */
public final class EntityType<T> {
    /**
     * These constants carry only a name, with no registry entry, size or factory as the server's
     * have.
     */
    public static final EntityType<?> BLOCK_DISPLAY = new EntityType<>("block_display");
    public static final EntityType<?> ITEM_DISPLAY = new EntityType<>("item_display");
    public static final EntityType<?> TEXT_DISPLAY = new EntityType<>("text_display");
    public static final EntityType<?> INTERACTION = new EntityType<>("interaction");
    public static final EntityType<?> ITEM = new EntityType<>("item");

    private final String name;

    private EntityType(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
