/*
 * Gives armor sets through the armor command, which only a player can run. With no arguments the
 * sender gets the same four armor pieces and weapon as the Diamant option. With a player name and
 * a material (Leder, Eisen, Gold or Diamant, matched ignoring case), the named online player is
 * equipped and both sides get a chat message. The target is looked up by name and kept in the
 * field z. A missing player shows up as a NullPointerException, which each material branch turns
 * into an offline message.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ARMOR implements CommandExecutor {
    FAQ plugin;
    Command cmd;
    String args[];
    Player p;
    /**
     * Target player resolved from args[0]. As an instance field it keeps the last looked-up player
     * between calls, and every path that uses it assigns it first.
     */
    Player z;

    public boolean onCommand(CommandSender sender, Command cmd, String lable, String args[]) {
        if (cmd.getName().equalsIgnoreCase("armor")) {
            // Non-player senders get a console line and false, because the inventory calls below
            // need a Player.
            if (!(sender instanceof Player)) {
                System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
                return false;
            } else {
                // The local p shadows the field p; the cast holds because of the instanceof check
                // above.
                Player p = (Player) sender;
                if (args.length == 0) {
                    // Without ck.armor this if ends without returning, and control drops to the
                    // permission message at the bottom.
                    if (p.hasPermission("ck.armor")) {
                        // Each set call overwrites whatever is in that armor slot. addItem puts
                        // the weapon into the inventory instead of replacing anything, so repeated
                        // use adds one more weapon each time while the armor is only replaced.
                        p.getInventory().setHelmet(new ItemStack(310));
                        p.getInventory().setChestplate(new ItemStack(311));
                        p.getInventory().setLeggings(new ItemStack(312));
                        p.getInventory().setBoots(new ItemStack(313));
                        p.getInventory().addItem(new ItemStack(276));
                        return true;
                    }
                } else {
                    // A name without a material resolves z but changes nothing and asks for the
                    // material; this path checks no permission.
                    if (args.length == 1) {
                        z = p.getServer().getPlayer(args[0]);
                        p.sendMessage(ChatColor.DARK_RED + "Nenne das Material der Ruestung!");
                        return true;
                    }
                    // Two arguments without ck.armor.others, and three or more arguments, skip
                    // this block and reach the permission message.
                    if (args.length == 2 && p.hasPermission("ck.armor.others")) {
                        // getPlayer returns null when no online player matches the name. The first
                        // z call in a branch then throws, so nothing is changed and the catch
                        // reports the player as offline.
                        z = p.getServer().getPlayer(args[0]);
                        // Example: /armor <name> eisen has two arguments, fails the Leder test,
                        // matches Eisen ignoring case, and gives IDs 306 to 309 for the four armor
                        // slots plus 267.
                        if (args[1].equalsIgnoreCase("Leder")) {
                            try {
                                z.getInventory().setHelmet(new ItemStack(298));
                                z.getInventory().setChestplate(new ItemStack(299));
                                z.getInventory().setLeggings(new ItemStack(300));
                                z.getInventory().setBoots(new ItemStack(301));
                                z.getInventory().addItem(new ItemStack(268));
                                z.sendMessage(ChatColor.GRAY + "Du hast eine " + ChatColor.DARK_RED + "Leder " + ChatColor.GRAY + "Ruestung erhalten.");
                                p.sendMessage(ChatColor.GRAY + "Du hast " + ChatColor.DARK_RED + args[0] + ChatColor.GRAY + "eine " + ChatColor.DARK_RED + "Leder " + ChatColor.GRAY + "Ruestung gegeben.");
                                return true;
                            } catch (NullPointerException e) {
                                p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline.");
                                return true;
                            }

                        } else if (args[1].equalsIgnoreCase("Eisen")) {
                            try {
                                z.getInventory().setHelmet(new ItemStack(306));
                                z.getInventory().setChestplate(new ItemStack(307));
                                z.getInventory().setLeggings(new ItemStack(308));
                                z.getInventory().setBoots(new ItemStack(309));
                                z.getInventory().addItem(new ItemStack(267));
                                z.sendMessage(ChatColor.GRAY + "Du hast eine " + ChatColor.DARK_RED + "Eisen " + ChatColor.GRAY + "Ruestung erhalten.");
                                p.sendMessage(ChatColor.GRAY + "Du hast " + ChatColor.DARK_RED + args[0] + ChatColor.GRAY + "eine " + ChatColor.DARK_RED + "Eisen " + ChatColor.GRAY + "Ruestung gegeben.");
                                return true;
                            } catch (NullPointerException e) {
                                p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline.");
                                return true;
                            }
                        } else if (args[1].equalsIgnoreCase("Gold")) {
                            try {
                                z.getInventory().setHelmet(new ItemStack(314));
                                z.getInventory().setChestplate(new ItemStack(315));
                                z.getInventory().setLeggings(new ItemStack(316));
                                z.getInventory().setBoots(new ItemStack(317));
                                z.getInventory().addItem(new ItemStack(283));
                                z.sendMessage(ChatColor.GRAY + "Du hast eine " + ChatColor.DARK_RED + "Gold " + ChatColor.GRAY + "Ruestung erhalten.");
                                p.sendMessage(ChatColor.GRAY + "Du hast " + ChatColor.DARK_RED + args[0] + ChatColor.GRAY + "eine " + ChatColor.DARK_RED + "Gold " + ChatColor.GRAY + "Ruestung gegeben.");
                                return true;
                            } catch (NullPointerException e) {
                                p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline.");
                                return true;
                            }
                        } else if (args[1].equalsIgnoreCase("Diamant")) {
                            // Same IDs as the no-argument self branch, so the self kit and Diamant
                            // for others match.
                            try {
                                z.getInventory().setHelmet(new ItemStack(310));
                                z.getInventory().setChestplate(new ItemStack(311));
                                z.getInventory().setLeggings(new ItemStack(312));
                                z.getInventory().setBoots(new ItemStack(313));
                                z.getInventory().addItem(new ItemStack(276));
                                z.sendMessage(ChatColor.GRAY + "Du hast eine " + ChatColor.DARK_RED + "Diamant " + ChatColor.GRAY + "Ruestung erhalten.");
                                p.sendMessage(ChatColor.GRAY + "Du hast " + ChatColor.DARK_RED + args[0] + ChatColor.GRAY + "eine " + ChatColor.DARK_RED + "Diamant " + ChatColor.GRAY + "Ruestung gegeben.");
                                return true;
                            } catch (NullPointerException e) {
                                p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline.");
                                return true;
                            }
                        } else {
                            p.sendMessage(ChatColor.GREEN + "Richtige Anwendung          " + ChatColor.GRAY + "/armor (player) (leder|gold|iron|diamant");
                            return true;
                        }
                    }
                }
                p.sendMessage(ChatColor.DARK_RED + "Keine Permission!");
            }

        }
        // Also reached after the permission message and for other command names. False tells
        // Bukkit the command failed, so it shows the usage text from the plugin description.
        return false;
    }
}
