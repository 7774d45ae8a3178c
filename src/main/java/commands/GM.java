/*
 * Toggles game mode between creative and survival through the gm command, either for the sender or
 * for a named online player. The self form needs healthup.gm, and the other form needs
 * Healthup.gm.others. Any mode other than creative is switched to creative, and only creative is
 * switched to survival. When another player is changed, both the target and the sender get a
 * message.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GM implements CommandExecutor {
    FAQ plugin;
    Command cmd;
    String args[];
    Player p;
    Player z;

    public boolean onCommand(CommandSender sender, Command cmd, String lable, String args[]) {
        if (cmd.getName().equalsIgnoreCase("gm")) {
            if (!(sender instanceof Player)) {
                System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
                return false;
            } else {
                Player p = (Player) sender;
                if (args.length == 0) {
                    if (p.hasPermission("healthup.gm")) {
                        // Any non-creative mode, such as adventure, becomes creative. The else-if
                        // is reached only in creative, so with the permission one of the two
                        // branches always returns.
                        if (!p.getGameMode().equals(GameMode.CREATIVE)) {
                            p.setGameMode(GameMode.CREATIVE);
                            p.sendMessage(ChatColor.GOLD + "Du bist nun Creative");
                            return true;
                        } else if (p.getGameMode().equals(GameMode.CREATIVE)) {
                            p.setGameMode(GameMode.SURVIVAL);
                            p.sendMessage(ChatColor.GOLD + "Du bist nun Surival");
                            return true;
                        }

                    }
                    // Reached only without healthup.gm, since both toggle branches return.
                    p.sendMessage(ChatColor.DARK_RED + "Keine Permission");
                    return true;
                } else if (args.length == 1) {
                    // getPlayer returns null when no online player matches. The first z call
                    // inside the try then throws, and the catch reports the player as offline.
                    z = p.getServer().getPlayer(args[0]);
                    if (p.hasPermission("Healthup.gm.others")) {
                        try {
                            if (!z.getGameMode().equals(GameMode.CREATIVE)) {
                                z.setGameMode(GameMode.CREATIVE);
                                z.sendMessage(ChatColor.GOLD + "Du bist nun Creative");
                                p.sendMessage(ChatColor.GOLD + "Du hast " + ChatColor.AQUA + args[0] + ChatColor.GOLD + " Creative gegeben.");
                                return true;
                            }
                        } catch (NullPointerException e) {
                            p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline.");
                            return true;
                        }
                        // Reached only when z is online and already creative, because the first
                        // try returns for every other mode and for a null target; this branch
                        // switches back to survival.
                        try {
                            if (z.getGameMode().equals(GameMode.CREATIVE)) {
                                z.setGameMode(GameMode.SURVIVAL);
                                z.sendMessage(ChatColor.GOLD + "Du bist nun Surival");
                                p.sendMessage(ChatColor.GOLD + "Du hast " + ChatColor.AQUA + args[0] + ChatColor.GOLD + " Surival gegeben.");
                                return true;
                            }
                        } catch (NullPointerException e) {
                            p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline.");
                            return true;
                        }

                    }

                    // After this message the method falls through to return false, so Bukkit also
                    // shows the usage text.
                    p.sendMessage(ChatColor.DARK_RED + "Keine Permission");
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
