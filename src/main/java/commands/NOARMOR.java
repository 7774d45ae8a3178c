/*
 * Handles the noarmor command by passing null to setArmorContents, either on the sender's
 * inventory or on a named online player's. Both forms check the same permission, ck.noarmor. Only
 * the self form answers a missing permission with a message.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NOARMOR implements CommandExecutor {
    FAQ plugin;
    Command cmd;
    String args[];
    Player p;
    Player z;

    public boolean onCommand(CommandSender sender, Command cmd, String lable, String args[]) {
        if (cmd.getName().equalsIgnoreCase("noarmor")) {
            if (!(sender instanceof Player)) {
                System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
                return false;
            } else {
                Player p = (Player) sender;
                if (args.length == 0) {
                    if (p.hasPermission("ck.noarmor")) {
                        p.getInventory().setArmorContents(null);
                        p.sendMessage(ChatColor.GRAY + "Du hast " + ChatColor.DARK_RED + "deine " + ChatColor.GRAY + "verbrannt");
                        return true;

                    }
                    p.sendMessage(ChatColor.DARK_RED + "Keine Permission");
                    return true;

                }
                else if (args.length == 1) {
                    // The other form reuses ck.noarmor, so any holder of the self permission can
                    // also target other players. Without it, control drops to return false and
                    // Bukkit shows the usage text.
                    if (p.hasPermission("ck.noarmor")) {
                        // getPlayer gives null for an unmatched name. The NullPointerException
                        // from z.getInventory is caught and reported as offline.
                        z = p.getServer().getPlayer(args[0]);
                        try {
                            z.getInventory().setArmorContents(null);
                            p.sendMessage(ChatColor.GRAY + "Du hast " + ChatColor.AQUA + args[0] + ChatColor.GRAY + " die Ruestung weggenommen.");
                            return true;
                        } catch (NullPointerException e) {
                            p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline");
                            return true;
                        }

                    }

                }

            }
        }
        // Also reached with two or more arguments.
        return false;
    }
}
