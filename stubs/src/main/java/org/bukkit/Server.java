// Stand-in for the Bukkit API and the Minecraft server. It loads the plug-in that plugin.yml on the classpath names,
// registers its commands and enables it, then reads its console from standard input:
//   join NAME [op]        a player (or an operator) connects; refused while NAME is banned
//   NAME /command args    that player types a command
//   /command args         the server console types a command
// It prints every message a player receives and every change made to a player, a world or the server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final Map<String, Player> players = new TreeMap<String, Player>(String.CASE_INSENSITIVE_ORDER);
    private final Set<String> bannedPlayers = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
    private final Set<String> ipBans = new TreeSet<String>();
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private final World world = new World("world");
    private final JavaPlugin plugin;
    private int joins;
    private boolean running = true;

    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            System.out.println("[to Console] " + message);
        }

        public boolean hasPermission(String name) {
            return true;
        }
    };

    public Server() throws Exception {
        PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description);
        for (String name : description.getCommands().keySet()) {
            commands.put(name.toLowerCase(), new PluginCommand(name, plugin));
        }
        System.out.println("[Server] Enabling " + description.getName() + " v" + description.getVersion());
        plugin.setEnabled(true);
    }

    /**
     * The lookup is exact apart from case; Bukkit's getPlayer(String) also accepts a unique
     * beginning of an online player's name.
     */
    public Player getPlayer(String name) {
        return players.get(name);
    }

    /**
     * The live values of the map come back here, so removing from them, as kickPlayer does, takes
     * a player offline; Bukkit's online collection cannot be changed.
     */
    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    // As on a real server, the ban lists come back as copies: changing them unbans nobody.
    public Set<OfflinePlayer> getBannedPlayers() {
        Set<OfflinePlayer> result = new HashSet<OfflinePlayer>();
        for (String name : bannedPlayers) {
            result.add(new OfflinePlayer(this, name));
        }
        return result;
    }

    public Set<String> getIPBans() {
        return new TreeSet<String>(ipBans);
    }

    void setBanned(String name, boolean banned) {
        if (banned) {
            bannedPlayers.add(name);
        } else {
            bannedPlayers.remove(name);
        }
    }

    public void unbanIP(String address) {
        ipBans.remove(address);
        System.out.println("[Server] IP " + address + " unbanned");
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public boolean isRunning() {
        return running;
    }

    public void shutdown() {
        if (running) {
            running = false;
            plugin.setEnabled(false);
            System.out.println("[Server] stopped");
        }
    }

    public void handle(String line) {
        String[] words = line.trim().split(" +");
        if (words.length > 1 && words[0].equals("join")) {
            join(words[1], words.length > 2 && words[2].equals("op"));
            return;
        }
        int start = words[0].startsWith("/") ? 0 : 1;
        CommandSender sender = start == 0 ? console : getPlayer(words[0]);
        if (sender == null || words.length <= start || !words[start].startsWith("/")) {
            System.out.println("[Server] \"" + line + "\": type join NAME [op], NAME /command args (NAME online) or /command args");
            return;
        }
        dispatchCommand(sender, words[start].substring(1), Arrays.copyOfRange(words, start + 1, words.length));
    }

    private void join(String name, boolean op) {
        if (bannedPlayers.contains(name)) {
            System.out.println("[Server] " + name + " is banned and can't join");
            return;
        }
        players.put(name, new Player(this, name, op, new Location(world, 10 * joins++, 64, 0)));
        System.out.println("[Server] " + name + " joined" + (op ? " as operator" : ""));
    }

    /**
     * Bukkit's dispatchCommand takes the whole command line and returns whether a command was
     * found; here label and arguments come split and nothing is returned.
     */
    public void dispatchCommand(CommandSender sender, String label, String[] args) {
        PluginCommand command = getPluginCommand(label);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            command.execute(sender, label, args);
        } catch (RuntimeException e) {
            sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
            System.out.println("[Server] command /" + label + " failed: " + e);
        }
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Server server = new Server();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while (server.isRunning() && (line = in.readLine()) != null) {
            server.handle(line);
        }
        server.shutdown();
    }
}
