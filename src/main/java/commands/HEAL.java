/*
 * Restores health and food to 20 through the h command, either for the sender holding ck.h or for
 * a named online player when the sender holds ck.h.others. Once the command name matches, every
 * path returns true, so Bukkit never adds its usage text. The only false result is for a different
 * command name.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HEAL implements CommandExecutor {
    FAQ plugin;
    Command cmd;
    String args[];
    Player p;
    Player z;

    public boolean onCommand(CommandSender sender, Command cmd, String lable, String args[]) {
        if (cmd.getName().equalsIgnoreCase("h")) {
            if (!(sender instanceof Player)) {
                System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
                return true;
            } else {
                Player p = (Player) sender;
                if (args.length == 0) {
                    if (p.hasPermission("ck.h")) {
                        p.sendMessage(ChatColor.GOLD + "Du hast dich geheilt.");
                        // Both values are set to 20 whatever they were before; the confirmation
                        // above is sent in the same call.
                        p.setHealth(20);
                        p.setFoodLevel(20);
                        return true;
                    }
                    p.sendMessage(ChatColor.DARK_RED + "Keine Permission!");
                    return true;
                } else if (args.length == 1) {
                    // getPlayer returns null for an unknown or offline name. setHealth then
                    // throws, which leads to the offline message with nothing changed.
                    z = p.getServer().getPlayer(args[0]);
                    if (p.hasPermission("ck.h.others")) {
                        try {
                            z.setHealth(20);
                            z.setFoodLevel(20);
                            z.sendMessage(ChatColor.GOLD + "Du wurdest geheilt");
                            p.sendMessage(ChatColor.GRAY + "Du hast " + ChatColor.RED + args[0] + ChatColor.GRAY + " geheilt.");
                            return true;
                        } catch (NullPointerException e) {
                            p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline.");
                            return true;
                        }

                    }
                    // Reached only without ck.h.others.
                    p.sendMessage(ChatColor.DARK_RED + "Keine Permission");
                    return true;
                } else {
                    // Two or more arguments.
                    p.sendMessage(ChatColor.DARK_RED + "Zu viele Argumente");
                    return true;
                }
            }
        }
        return false;
    }
}
