/*
 * Wraps a server-side item entity that is placed at a given location and can never be picked up,
 * while keeping its own copy of the Bukkit item stack it shows.
 */
package com.github.zaltenex.visage.entity;

import com.github.zaltenex.visage.util.nms.NMSEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class VirtualItem extends VirtualEntity<ItemEntity> {

    private ItemStack itemStack;

    public VirtualItem(final Location location) {
        super(location);
    }

    @Override
    protected ItemEntity createNmsEntity(
        final ServerLevel level, final Location location) {
        final ItemEntity nmsItem = new ItemEntity(NMSEntities.ITEM, level);
        // Position and rotation come from the Location, with yaw becoming Y rotation and pitch
        // becoming X rotation.
        nmsItem.setPos(location.getX(), location.getY(), location.getZ());
        nmsItem.setYRot(location.getYaw());
        nmsItem.setXRot(location.getPitch());
        nmsItem.setNeverPickUp();
        return nmsItem;
    }

    public void setItemStack(final ItemStack item) {
        // The stored stack and the stack given to the entity are both copies, so later changes to
        // the caller's stack affect neither.
        this.itemStack = (item != null) ? item.clone() : null;
        this.nmsEntity.setItem(CraftItemStack.asNMSCopy(item));
    }

    public ItemStack getItemStack() {
        // Returns a copy so callers cannot change the stored stack, or null if none has been set.
        return itemStack != null ? itemStack.clone() : null;
    }
}
