// Stand-in for the Bukkit API: a player's inventory with its armor slots (boots, leggings, chestplate, helmet).
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory extends Inventory {
    private ItemStack[] armor = new ItemStack[4];

    public PlayerInventory(String name) {
        super(name);
    }

    public void setArmorContents(ItemStack[] items) {
        armor = items == null ? new ItemStack[4] : items;
        change("armor = " + Arrays.toString(armor));
    }

    private void setArmor(int slot, String part, ItemStack item) {
        armor[slot] = item;
        change(part + " = " + item);
    }

    public void setBoots(ItemStack boots) {
        setArmor(0, "boots", boots);
    }

    public void setLeggings(ItemStack leggings) {
        setArmor(1, "leggings", leggings);
    }

    public void setChestplate(ItemStack chestplate) {
        setArmor(2, "chestplate", chestplate);
    }

    public void setHelmet(ItemStack helmet) {
        setArmor(3, "helmet", helmet);
    }
}
