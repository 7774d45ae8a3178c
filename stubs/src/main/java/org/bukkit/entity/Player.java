// Stand-in for the Bukkit API and the Minecraft server's player: keeps health, food, fire, exp, game mode and items.
// An operator has every permission, any other player none.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player extends OfflinePlayer implements CommandSender {
    private final boolean op;
    private final Location location;
    private final PlayerInventory inventory;
    private final Inventory enderChest;
    private double health = 20;
    private int foodLevel = 20;
    private int fireTicks;
    private int exp;
    private GameMode gameMode = GameMode.SURVIVAL;

    public Player(Server server, String name, boolean op, Location location) {
        super(server, name);
        this.op = op;
        this.location = location;
        this.inventory = new PlayerInventory(name + "'s inventory");
        this.enderChest = new Inventory(name + "'s ender chest");
    }

    private void change(String what) {
        System.out.println("[" + name + "] " + what);
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }

    /**
     * The permission name is ignored: operators get every permission and other players none,
     * whereas on Bukkit the answer follows the permission's declared default and any attachments.
     */
    public boolean hasPermission(String name) {
        return op;
    }

    public String getDisplayName() {
        return name;
    }

    public Server getServer() {
        return server;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    public boolean isOnline() {
        return server.getPlayer(name) == this;
    }

    public void setHealth(double health) {
        this.health = health;
        change("health = " + health);
    }

    public void damage(double amount) {
        setHealth(Math.max(0, health - amount));
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
        change("food = " + foodLevel);
    }

    public void setFireTicks(int fireTicks) {
        this.fireTicks = fireTicks;
        change("fire ticks = " + fireTicks);
    }

    public void giveExp(int amount) {
        exp += amount;
        change("exp = " + exp);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
        change("game mode = " + gameMode);
    }

    public void kickPlayer(String message) {
        server.getOnlinePlayers().remove(this);
        change("kicked: " + message);
    }
}
