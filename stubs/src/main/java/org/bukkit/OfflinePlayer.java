// Stand-in for the Bukkit API's offline player: a name on the server that can be banned and unbanned.
package org.bukkit;

public class OfflinePlayer {
    protected final Server server;
    protected final String name;

    public OfflinePlayer(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    public void setBanned(boolean banned) {
        server.setBanned(name, banned);
        System.out.println("[" + name + "] banned = " + banned);
    }
}
