/*
 * Deals damage to a named online player through the dmg command, taking the amount as a whole
 * number. Only a player holding ck.dmg can use it. Offline targets and non-numeric amounts are
 * answered in chat, while a missing permission or more than two arguments ends in false and the
 * Bukkit usage text.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DMG implements CommandExecutor {
    FAQ plugin;
    Command cmd;
    String args[];
    Player p;
    Player z;

    public boolean onCommand(CommandSender sender, Command cmd, String lable, String args[]) {
        if (cmd.getName().equalsIgnoreCase("dmg")) {
            if (!(sender instanceof Player)) {
                System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
                return false;
            } else {
                Player p = (Player) sender;
                if (args.length == 0) {
                    p.sendMessage(ChatColor.DARK_RED + "Nenne den Spieler und die Dauer!");
                    return true;

                } else if (args.length == 1) {
                    p.sendMessage(ChatColor.DARK_RED + "Nenne bitte den Schaden in einer ganzen Zahl.");
                    return true;
                } else if (args.length == 2) {
                    if (p.hasPermission("ck.dmg")) {
                        // getPlayer returns null when no online player matches; the catch below
                        // turns the resulting exception into the offline message.
                        z = p.getServer().getPlayer(args[0]);
                        try {
                            // The number is doubled before damage, so /dmg <name> 3 calls
                            // damage(6) while the message repeats 3. parseInt runs before the null
                            // target throws, so a bad number is reported ahead of an offline name.
                            z.damage(Integer.parseInt(args[1]) * 2);
                            p.sendMessage(ChatColor.GRAY + "Du hast " + ChatColor.AQUA + args[0] + " " + ChatColor.DARK_RED + args[1] + ChatColor.GRAY + " Leben abgezogen");
                            return true;
                        } catch (NullPointerException e) {
                            p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline");
                            return true;
                        } catch (NumberFormatException e) {
                            p.sendMessage(ChatColor.DARK_RED + "Nenne bitte den Schaden in einer ganzen Zahl.");
                            return true;
                        }

                    }

                }

            }
        }
        return false;
    }
}
