// Stand-in of the server, for building and running this library off a server: not its real API.
package org.bukkit.craftbukkit.inventory;

import org.bukkit.inventory.ItemStack;

/** Turns the plugin API's item stacks into the server's own. */
public final class CraftItemStack {
    private CraftItemStack() {}

    /** A copy of the stack in the server's own form; null for no stack. */
    public static net.minecraft.world.item.ItemStack asNMSCopy(final ItemStack stack) {
        // Null gives null here; CraftBukkit gives ItemStack.EMPTY instead.
        return stack == null ? null : new net.minecraft.world.item.ItemStack(stack.getType(), stack.getAmount());
    }
}
