/*
 * Kills the sender or a named online player by setting health to 0 through the k command. Killing
 * oneself needs ck.k, and killing another player needs healthup.k.others.
 */
package commands;

import me.teldeno.FAQ.FAQ;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class K implements CommandExecutor {
    FAQ plugin;
    Command cmd;
    String args[];
    Player p;
    Player z;

    public boolean onCommand(CommandSender sender, Command cmd, String lable, String args[]) {
        if (cmd.getName().equalsIgnoreCase("k")) {
            if (!(sender instanceof Player)) {
                System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu können");
                return false;
            } else{
                Player p = (Player) sender;
                if(args.length == 0){
                    // Without ck.k no message is sent here; control falls to return false, and
                    // Bukkit shows only the usage text.
                    if (p.hasPermission("ck.k")){
                        p.sendMessage(ChatColor.GRAY +"Du hast dich " +ChatColor.DARK_RED+"getötet.");
                        p.setHealth(0);
                        return true;
                    }
                }else if(args.length == 1) {
                    // getPlayer returns null when no online player matches. setHealth then throws,
                    // and the catch sends the offline message before anything changes.
                    z = p.getServer().getPlayer(args[0]);
                    if (p.hasPermission("healthup.k.others")) {
                        try {
                            z.setHealth(0);
                            p.sendMessage(ChatColor.GRAY + "Du hast " + ChatColor.AQUA + args[0] + ChatColor.GRAY + " getötet.");
                            return true;
                        }catch (NullPointerException e){
                            p.sendMessage(ChatColor.DARK_RED+ "Dieser Spieler ist Offline.");
                            return true;
                        }

                    }
                    // A missing permission for the other form sends this message and then also
                    // returns false.
                    p.sendMessage("Dir fehlt die Berechtigung für dieses Command.");
                }

            }
        }
        // Also reached with two or more arguments.
        return false;
    }

}
