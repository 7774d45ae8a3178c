// Stand-in for the Bukkit API: an item by its numeric id.
package org.bukkit.inventory;

public class ItemStack {
    private final int type;

    public ItemStack(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "item " + type;
    }
}
