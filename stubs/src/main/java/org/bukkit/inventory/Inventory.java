// Stand-in for the Bukkit API: a player's inventory or ender chest.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
    private final String name;
    private final List<ItemStack> items = new ArrayList<ItemStack>();

    public Inventory(String name) {
        this.name = name;
    }

    protected void change(String what) {
        System.out.println("[" + name + "] " + what);
    }

    /**
     * This stub never fills up, whereas Bukkit's addItem returns the stacks that did not fit.
     */
    public void addItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            items.add(stack);
            change("+ " + stack);
        }
    }

    public void clear() {
        items.clear();
        change("cleared");
    }
}
