/*
 * Registers a Bukkit plugin that hands eleven commands to separate executor classes when enabled
 * and handles the remaining commands itself in one onCommand method. onCommand tests the command
 * name against each handled name in turn. Each block turns away non-player senders, casts the
 * sender to Player, then branches on argument count and on permission nodes under healthup. A
 * block that returns true ends handling, while one that does not falls through the remaining name
 * tests, which cannot match, down to the final return false. No state is kept between calls beyond
 * what the server itself holds.
 */
package me.teldeno.FAQ;

import commands.ARMOR;
import commands.B;
import commands.DMG;
import commands.GM;
import commands.HBAN;
import commands.HEAL;
import commands.HKICK;
import commands.K;
import commands.NOARMOR;
import commands.TH;
import commands.TIME;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class FAQ extends JavaPlugin{
	/**
	 * Runs once when the server enables the plugin; binds each command name to its own executor
	 * instance, so those commands never reach onCommand below.
	 */
	public void onEnable(){
		System.out.println("Plugin Aktiviert");
		// getCommand returns null for a name not declared in the plugin description, so every name
		// here must be declared there or setExecutor throws and enabling fails.
		getCommand("time").setExecutor(new TIME());
		getCommand("h").setExecutor(new HEAL());
		getCommand("gm").setExecutor(new GM());
		getCommand("hban").setExecutor(new HBAN());
		getCommand("dmg").setExecutor(new DMG());
		getCommand("th").setExecutor(new TH());
		getCommand("noarmor").setExecutor(new NOARMOR());
		getCommand("k").setExecutor(new K());
		getCommand("b").setExecutor(new B());
		getCommand("hkick").setExecutor(new HKICK());
		getCommand("armor").setExecutor(new ARMOR());

		
	}
	/**
	 * Only logs to standard output; the executors hold nothing that needs releasing.
	 */
	public void onDisable(){
		System.out.println("Plugin Deaktiviert");
		
	}
	/**
	 * Receives only the declared commands that have no executor set in onEnable, because
	 * JavaPlugin is the default executor; returning false makes Bukkit show the command's usage
	 * text.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		if (cmd.getName().equalsIgnoreCase("predator")) {
			Player p;
			// Console and command-block senders are refused here: the notice goes to standard
			// output, not to the sender, and false is returned.
			if (!(sender instanceof Player)){
				System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu k\u00f6nnen");
				return false;
			}
			p= (Player)sender;
			// Zero arguments act on the sender and one argument names a target player; any other
			// count skips both branches and ends at the final return false.
			if(args.length == 0){
				// Without the permission, the denial message is sent and control falls through to
				// return false.
				if (p.hasPermission("healthup.predator")){
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GREEN + "Du hast dich selber in die Luft gejagt.");
				// Explosion of power 15 centred on the sender's own location, so nearby blocks and
				// entities are also affected as the world's rules allow.
				p.getWorld().createExplosion(p.getLocation(), 15);
				return true;
				}p.sendMessage("Dir fehlt die Berechtigung f\u00fcr dieses Command.)");
				}
			else if(args.length == 1){
				// Acting on another player needs the separate .others node, so self-use can be
				// granted without it.
				if (p.hasPermission("healthup.predator.others")){
					// getPlayer returns null when no online player matches the name; returning
					// true after the offline notice suppresses the usage text.
					if(getServer().getPlayer(args[0]) == null){
						p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline.");
						return true;
					}
					// The player is looked up a second time rather than reusing the result of the
					// null check above.
					Player z = getServer().getPlayer(args[0]);
					z.getWorld().createExplosion(z.getLocation(), 15);
					z.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GREEN + "Du wurdest in die Luft gejagt.");
					p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GREEN + "Du hast " + args[0] + " in die Luft gejagt.");
					return true;} p.sendMessage("Dir fehlt die Berechtigung f\u00fcr dieses Command.");
				}
			}
		if (cmd.getName().equalsIgnoreCase("clearender")) {
			Player p;
			if (!(sender instanceof Player)){
				System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu k\u00f6nnen");
				return false;
			}
			p= (Player)sender;
			// Unlike predator, a sender without healthup.clearender gets no message here and
			// simply reaches return false.
			if(args.length == 0){
				if (p.hasPermission("healthup.clearender")){
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GREEN + "Du hast deine Enderchest ger\u00e4umt.");
				// Empties the sender's ender chest inventory; the items are not dropped or
				// returned.
				p.getEnderChest().clear();
				return true;
			}
			}
			else if(args.length == 1){
				if (p.hasPermission("healthup.clearender.others")){
					if(getServer().getPlayer(args[0]) == null){
						p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline.");
						return true;
					}
					Player z = getServer().getPlayer(args[0]);
					z.getEnderChest().clear();
					z.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GREEN + "Jemand hat deine Enderchest entleert.");
					p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GREEN + "Du hast " + args[0] + "'s Enderchest geleert.");
					return true;} 
				// Sent only when the .others permission is missing, after which control falls
				// through to return false.
				p.sendMessage("Dir fehlt die Berechtigung f\u00fcr dieses Command.");
		}
		}
		if (cmd.getName().equalsIgnoreCase("gexp")) {
			Player p;
			if (!(sender instanceof Player)){
				System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu k\u00f6nnen");
				return false;
			}
			p= (Player)sender;
			if(args.length == 0){
				if (p.hasPermission("healthup.gexp")){
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GREEN + "Du hast dir EXP gegeben.");
				// giveExp adds 400 experience points, not levels, to the sender's total; the level
				// this reaches depends on the player's current experience.
				p.giveExp(400);
				return true;
			}
			}
			else if(args.length == 1){
				if (p.hasPermission("healthup.gexp.others")){
					if(getServer().getPlayer(args[0]) == null){
						p.sendMessage(ChatColor.DARK_RED + "Dieser Spieler ist Offline.");
						return true;
					}
					Player z = getServer().getPlayer(args[0]);
					// Same fixed 400 points for the target; the sender's own experience is
					// unchanged.
					z.giveExp(400);
					z.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GREEN + "Jemand hat dir EXP gegeben.");
					p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GREEN + "Du hast " + args[0] + " EXP gegeben");
					return true;} 
				p.sendMessage("Dir fehlt die Berechtigung f\u00fcr dieses Command.");
		}
	}
		if (cmd.getName().equalsIgnoreCase("pvp")) {
			Player p;
			if (!(sender instanceof Player)){
				System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu k\u00f6nnen");
				return false;
			}
			p= (Player)sender;
			// pvp has only a zero-argument branch, so any argument goes straight to return false.
			if(args.length == 0){
				if (p.hasPermission("healthup.pvp")){
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GREEN + "Du hast PVP aktiviert.");
				// isEnabled is true while the plugin is enabled, which it is whenever this handler
				// runs, so PvP is switched on for the sender's current world only; this command
				// never switches it off.
				p.getWorld().setPVP(isEnabled());
				return true;
				}
				// After this denial message, control falls through to return false.
				p.sendMessage(ChatColor.DARK_RED + "Keine Permission.");
			}
		}
		// The help list needs no permission; it is sent to the sender only, and any argument leads
		// to return false.
		if (cmd.getName().equalsIgnoreCase("healthup")) {
			Player p;
			if (!(sender instanceof Player)){
				System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu k\u00f6nnen");
				return false;
			}
			p= (Player)sender;
			// Every line repeats the red plugin-name prefix built from the plugin description,
			// followed by the gold entry text.
			if(args.length == 0){
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.AQUA + "-------------------Hilfe-------------------");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/h Heilt dich oder einen anderen Spieler ");	
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/armor Gibt dir oder einem anderen Spieler eine R\u00fcstung. ");	
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/predator L\u00e4sst dich oder einen Spieler explodieren.");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/th Schie\u00dft Blitze auf einen Spieler deiner Wahl");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/k T\u00f6tet jemanden deiner Wahl.");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/clearender Leert die Enderchest eines Spielers.");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/dmg Nimmt einem Spieler die halben Leben weg.");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/b Z\u00fcndet einen Spieler an bis er Wasser findet oder stirbt.");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/noarmor Nimmt einem spieler die R\u00fcstung weg");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/gexp Gibt 20 Exp Level.");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/clearban Entbannt alle Spieler.");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/shutdown Stoppt den Server.");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/nodmg Macht dic f\u00fcr 60 Sekunden unsterblich.");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/hkick Du kannst jeden kicken!Sogar h\u00f6here R\u00e4nge");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/shutdown Stoppt den server");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/gm MAN MUSS NUR GM eingeben und nicht gm 1 vorteil ^^");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/pvp aktiviert pvp");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/hban Kann jeden Spieler problemlos bannen ");
				return true;
		}}
		// hu is a second name with the identical help output, so the two lists must be edited
		// together to stay in step.
		if (cmd.getName().equalsIgnoreCase("hu")) {
			Player p;
			if (!(sender instanceof Player)){
				System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu k\u00f6nnen");
				return false;
			}
			p= (Player)sender;
			if(args.length == 0){
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.AQUA + "-------------------Hilfe-------------------");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/h Heilt dich oder einen anderen Spieler ");	
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/armor Gibt dir oder einem anderen Spieler eine R\u00fcstung. ");	
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/predator L\u00e4sst dich oder einen Spieler explodieren.");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/th Schie\u00dft Blitze auf einen Spieler deiner Wahl");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/k T\u00f6tet jemanden deiner Wahl.");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/clearender Leert die Enderchest eines Spielers.");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/dmg Nimmt einem Spieler die halben Leben weg.");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/b Z\u00fcndet einen Spieler an bis er Wasser findet oder stirbt.");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/noarmor Nimmt einem spieler die R\u00fcstung weg");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/gexp Gibt 20 Exp Level.");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/clearban Entbannt alle Spieler.");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/shutdown Stoppt den Server.");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/nodmg Macht dic f\u00fcr 60 Sekunden unsterblich.");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/hkick Du kannst jeden kicken!Sogar h\u00f6here R\u00e4nge");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/shutdown Stoppt den server");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/gm MAN MUSS NUR GM eingeben und nicht gm 1 vorteil ^^");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/pvp aktiviert pvp");
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GOLD + "/hban Kann jeden Spieler problemlos bannen ");
				return true;
		}}
			
		if (cmd.getName().equalsIgnoreCase("clearban")) {
			Player p;
			if (!(sender instanceof Player)){
				System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu k\u00f6nnen");
				return false;
			}
			p= (Player)sender;
			if(args.length == 0){
				// Without healthup.clearban, or with any argument, nothing is sent and return
				// false is reached.
				if (p.hasPermission("healthup.clearban")){
					p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GREEN + "Du hast alle Spieler entbannt.");
					// Clears the ban flag of every player on the server's name ban list.
					for (OfflinePlayer o : p.getServer().getBannedPlayers()) {
						o.setBanned(false);
					}
					// IP bans are stored apart from name bans, so they are lifted in a second
					// loop, one address at a time.
					for (String ip : p.getServer().getIPBans()) {
						p.getServer().unbanIP(ip);
					}
					return true;
		}
		}
		}	
		if (cmd.getName().equalsIgnoreCase("shutdown")) {
		Player p;
		if (!(sender instanceof Player)){
			System.out.println("Du musst ein Spieler sein um diesen Befehl nutzen zu k\u00f6nnen");
			return false;
		}
		p= (Player)sender;
		if(args.length == 0){
			// Only the zero-argument form with healthup.shutdown stops the server; every other
			// case returns false.
			if (p.hasPermission("healthup.shutdown")){
				// The confirmation is sent before shutdown so it can still reach the player while
				// the connection is open.
				p.sendMessage(ChatColor.RED + "[" + getDescription().getName() + "]" + ChatColor.GREEN + "Du hast den Server gestoppt.");
				p.getServer().shutdown();
				return true;
	}
	}
	}
		// Reached when no block returned true: no handled name matched, the argument count was
		// wrong, or a permission was missing.
		return false;
}
}
