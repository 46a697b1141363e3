/*
 * Checks that a VirtualItem builds its entity in the given level, with the location's position and
 * facing and never to be picked up. It also checks that setting a stack keeps a copy on both sides
 * and that null clears both.
 */
package com.github.zaltenex.visage.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.zaltenex.visage.util.nms.NMSEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class VirtualItemTest {

    @Test
    void itemStandsAtItsLocationAndHoldsACopyOfTheStack() {
        final ServerLevel level = new ServerLevel();
        final VirtualItem item = new VirtualItem(new Location(new CraftWorld(level), 1.5, 64, -3.25, 90f, -10f));
        final ItemEntity entity = item.nmsEntity;
        assertSame(NMSEntities.ITEM, entity.getType());
        assertSame(level, entity.level());
        assertEquals(1.5, entity.getX());
        assertEquals(64, entity.getY());
        assertEquals(-3.25, entity.getZ());
        assertEquals(90f, entity.getYRot());
        assertEquals(-10f, entity.getXRot());
        assertTrue(entity.isNeverPickUp());

        final ItemStack stack = new ItemStack("DIAMOND", 3);
        item.setItemStack(stack);
        // Changing the caller's stack after the set must not reach the item, so both sides below
        // still hold 3.
        stack.setAmount(1);
        assertEquals(new ItemStack("DIAMOND", 3), item.getItemStack());
        assertEquals(new net.minecraft.world.item.ItemStack("DIAMOND", 3), entity.getItem());

        // Null is passed through rather than rejected: both the item and its entity then report
        // null.
        item.setItemStack(null);
        assertNull(item.getItemStack());
        assertNull(entity.getItem());
    }
}
