// Stand-in for the Bukkit API and the Minecraft server's world: keeps PvP, time, lightning strikes and explosions.
package org.bukkit;

public class World {
    private final String name;
    private boolean pvp;
    private long time;
    private int lightningStrikes, explosions;

    public World(String name) {
        this.name = name;
    }

    private void change(String what) {
        System.out.println("[" + name + "] " + what);
    }

    public void setPVP(boolean pvp) {
        this.pvp = pvp;
        change("PvP = " + pvp);
    }

    public void setTime(long time) {
        this.time = time;
        change("time = " + time);
    }

    /**
     * This stub only counts and prints, whereas Bukkit strikes the world and returns the
     * LightningStrike.
     */
    public void strikeLightning(Location location) {
        change("lightning strike " + ++lightningStrikes + " at " + location);
    }

    public void createExplosion(Location location, float power) {
        change("explosion " + ++explosions + " of power " + power + " at " + location);
    }
}
