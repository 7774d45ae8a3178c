/*
 * Lets a player holding the ck.time permission switch their own world to day or night. Console
 * senders get a line on standard output and a false result. Every player path returns true, so the
 * server adds no usage text and the player sees one of the messages here instead.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TIME implements CommandExecutor {
    FAQ plugin;
    Command cmd;
    String args[];
    Player p;
    Player z;

    public boolean onCommand(CommandSender sender, Command cmd, String lable, String args[]) {
        if (cmd.getName().equalsIgnoreCase("time")) {
            if (!(sender instanceof Player)) {
                System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
                return false;
            } else {
                Player p = (Player) sender;
                // This check comes before the permission check, so a player without ck.time who
                // types a bare /time gets this hint rather than the refusal.
                if (args.length == 0) {
                    p.sendMessage(ChatColor.DARK_RED + "Nenne die Tageszeit! (tag|nacht)");
                    return true;
                } else if (p.hasPermission("ck.time")) {
                    if (args[0].equalsIgnoreCase("tag")) {
                        // Time is counted in ticks of a 24000-tick day, and Minecraft uses 1000
                        // for day and 13000 for night. Only the sender's world changes.
                        p.getWorld().setTime(1000);
                        p.sendMessage(ChatColor.GRAY + "Du hast die Zeit auf " + ChatColor.GOLD + "Tag " + ChatColor.GRAY + "gesetzt.");
                        return true;
                    } else if (args[0].equalsIgnoreCase("nacht")) {
                        p.getWorld().setTime(13000);
                        p.sendMessage(ChatColor.GRAY + "Du hast die Zeit auf " + ChatColor.GOLD + "Nacht " + ChatColor.GRAY + "gesetzt.");
                        return true;
                    }
                    p.sendMessage(ChatColor.GREEN + "Richtige Anwendung          " + ChatColor.GRAY + "/time (tag|nacht)");
                    return true;
                }
                p.sendMessage(ChatColor.DARK_RED + "Keine Permission");
                return true;
            }
        }
        return false;
    }
}
