// Stand-in of the server, for building and running this library off a server: not its real API.
package net.minecraft.world.entity.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;

/** An item lying in a level. */
public class ItemEntity {
    private final EntityType<?> type;
    private final ServerLevel level;
    private double x, y, z;
    private float yRot, xRot;
    private boolean neverPickUp;
    private ItemStack item;

    public ItemEntity(final EntityType<?> type, final ServerLevel level) {
        this.type = type;
        this.level = level;
    }

    /**
     * Only stores the coordinates; the server's setPos also moves the bounding box.
     */
    public void setPos(final double x, final double y, final double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setYRot(final float yRot) { this.yRot = yRot; }
    public void setXRot(final float xRot) { this.xRot = xRot; }
    /**
     * Only sets a flag; the server's setNeverPickUp sets a pickup delay instead.
     */
    public void setNeverPickUp() { this.neverPickUp = true; }
    public void setItem(final ItemStack item) { this.item = item; }

    public EntityType<?> getType() { return type; }
    public ServerLevel level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public boolean isNeverPickUp() { return neverPickUp; }
    public ItemStack getItem() { return item; }
}
