/*
 * Kicks and bans a named online player through the hban command for senders holding healthup.hban.
 * One display name is exempt: targeting it kicks the sender instead and leaves the target
 * untouched.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HBAN implements CommandExecutor {
    FAQ plugin;
    Command cmd;
    String args[];
    Player p;
    Player z;

    public boolean onCommand(CommandSender sender, Command cmd, String lable, String args[]) {
        if (cmd.getName().equalsIgnoreCase("hban")) {
            if (!(sender instanceof Player)) {
                System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
                return false;
            } else {
                Player p = (Player) sender;
                if (args.length == 0) {
                    p.sendMessage(ChatColor.DARK_RED + "Bitte nenne einen Namen.");
                    return true;
                } else if (args.length == 1) {
                    // getPlayer returns null for a name with no online match. The display-name
                    // check then throws, and the catch reports the player as offline without
                    // banning anything.
                    z = p.getServer().getPlayer(args[0]);
                    if (p.hasPermission("healthup.hban")) {
                        try {
                            // This player cannot be banned; whoever tries gets kicked instead
                            if (z.getDisplayName().equals("exampleowner")) {
                                p.kickPlayer("Versuch es erst gar nicht!!.");
                                return true;
                            }
                            // The exemption compares getDisplayName exactly and case-sensitively,
                            // so it depends on the display name, which can differ from the name
                            // typed in args[0].
                            z.kickPlayer("Du wurdest gebannt!");
                            z.setBanned(true);
                            p.sendMessage(ChatColor.RED + "Du hast " + ChatColor.DARK_RED + args[0] + ChatColor.RED + "gnadelos gebannt");
                            return true;
                        } catch (NullPointerException e) {
                            p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline");
                            return true;
                        }

                    }
                    // Without the permission this message is followed by return false, and Bukkit
                    // adds the usage text. More than one argument is not handled and also returns
                    // false.
                    p.sendMessage(ChatColor.DARK_RED + "Keine Permission");
                }

            }
        }
        return false;
    }
}
