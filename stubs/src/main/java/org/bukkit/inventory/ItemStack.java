// Stand-in of the server, for building and running this library off a server: not its real API.
package org.bukkit.inventory;

import java.util.Objects;

/** A stack of items of one type; the type is a plain name here. */
public class ItemStack implements Cloneable {
    private final String type;
    private int amount;

    public ItemStack(final String type, final int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() { return type; }
    public int getAmount() { return amount; }
    public void setAmount(final int amount) { this.amount = amount; }

    @Override
    public ItemStack clone() {
        // Copies only type and amount; Bukkit's clone also copies the item meta.
        return new ItemStack(type, amount);
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof ItemStack s && Objects.equals(type, s.type) && amount == s.amount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, amount);
    }

    @Override
    public String toString() {
        return "ItemStack{" + type + " x " + amount + "}";
    }
}
