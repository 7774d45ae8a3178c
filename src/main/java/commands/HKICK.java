/*
 * Kicks a named online player from the server through the hkick command for senders holding
 * ck.hkick. A guard clause rejects other command names up front, and an empty argument list is
 * answered before the sender is cast to Player.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HKICK implements CommandExecutor{
    FAQ plugin;
    Command cmd;
    String args[];
    Player p;
    Player z;

    public boolean onCommand(CommandSender sender, Command cmd, String lable, String args[]) {
        if (!cmd.getName().equalsIgnoreCase("hkick")) {
            return false;
        }
        if (!(sender instanceof Player)) {
            System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
            return false;
        } else {
            if (args.length == 0) {
                sender.sendMessage(ChatColor.DARK_RED + "Nenne den Namen des Spielers den du kicken möchtest");
                return true;
            } else if (args.length == 1) {
                Player p = (Player) sender;
                // getPlayer returns null when no online player matches, so kickPlayer throws and
                // the catch reports the player as offline. Without the permission, or with two or
                // more arguments, the method ends in false and Bukkit shows the usage text.
                z = p.getServer().getPlayer(args[0]);
                if (p.hasPermission("ck.hkick")) {

                    try {

                        z.kickPlayer("Du wurdest gekickt!");
                        p.sendMessage(ChatColor.GRAY + "Du hast " + ChatColor.AQUA + args[0] + ChatColor.DARK_RED + " gekickt");
                        return true;
                    } catch (NullPointerException e) {
                        p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline");
                        return true;
                    }

                }

            }

        }

        return false;
    }
}
