/*
 * Strikes lightning at a named online player's location through the th command, either once or a
 * chosen number of times from one to three. Both forms need ck.th and resolve the target by name
 * with getPlayer. An unknown name is reported as offline through the caught NullPointerException.
 * Counts other than the strings 1, 2 and 3 return false, which makes Bukkit show the usage text.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TH implements CommandExecutor {
    FAQ plugin;
    Command cmd;
    String args[];
    Player p;
    Player z;

    public boolean onCommand(CommandSender sender, Command cmd, String lable, String args[]) {

        if (cmd.getName().equalsIgnoreCase("th")) {
            if (!(sender instanceof Player)) {
                System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
                return false;
            } else {
                Player p = (Player) sender;

                if (args.length == 0) {
                    p.sendMessage(ChatColor.DARK_RED + "Nenne einen Spieler!");
                    return true;

                } else if (args.length == 1) {
                    // Without ck.th this form skips the block and ends at the final return false.
                    if (p.hasPermission("ck.th")) {
                        try {
                            // The lookup sits inside the try here, while the two-argument form
                            // does it just before the try. Either way, a null result only fails at
                            // z.getWorld().
                            z = p.getServer().getPlayer(args[0]);
                            z.getWorld().strikeLightning(z.getLocation());
                            p.sendMessage(ChatColor.GRAY + "Du hast " + ChatColor.DARK_RED + args[0] + ChatColor.GRAY + " " + ChatColor.DARK_RED + "einen" + ChatColor.GRAY + " Blitzt gesendet.");
                            return true;
                        } catch (NullPointerException e) {
                            p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline");
                            return true;
                        }
                    }

                } else if (args.length == 2) {
                    z = p.getServer().getPlayer(args[0]);
                    try {

                        if (p.hasPermission("ck.th")) {
                            // The count is compared as text, and ignoring case has no effect on
                            // digits, so 01, 4 or words are not accepted. Example: /th <name> 2
                            // fires two strikes, each at the location read again by getLocation.
                            if (args[1].equalsIgnoreCase("1")) {
                                z.getWorld().strikeLightning(z.getLocation());
                                p.sendMessage(ChatColor.GRAY + "Du hast " + ChatColor.DARK_RED + args[0] + ChatColor.GRAY + " " + ChatColor.DARK_RED + args[1] + ChatColor.GRAY + " Blitzt gesendet.");
                                return true;

                            } else if (args[1].equalsIgnoreCase("2")) {
                                z.getWorld().strikeLightning(z.getLocation());
                                z.getWorld().strikeLightning(z.getLocation());
                                p.sendMessage(ChatColor.GRAY + "Du hast " + ChatColor.DARK_RED + args[0] + ChatColor.GRAY + " " + ChatColor.DARK_RED + args[1] + ChatColor.GRAY + " Blitzte gesendet.");
                                return true;
                            } else if (args[1].equalsIgnoreCase("3")) {
                                z.getWorld().strikeLightning(z.getLocation());
                                z.getWorld().strikeLightning(z.getLocation());
                                z.getWorld().strikeLightning(z.getLocation());
                                p.sendMessage(ChatColor.GRAY + "Du hast " + ChatColor.DARK_RED + args[0] + ChatColor.GRAY + " " + ChatColor.DARK_RED + args[1] + ChatColor.GRAY + " Blitzte gesendet.");
                                return true;
                            }

                            // Any other count ends here with false and no chat message.
                            return false;
                        }
                    } catch (NullPointerException e) {
                        p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline");
                        return true;
                    }

                }
            }
        }
        // Reached without ck.th in either form, with three or more arguments, or for another
        // command name.
        return false;
    }
}
