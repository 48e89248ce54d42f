/*
 * Runs a configured action when a player consumes an item whose colour-stripped display name is a
 * key in PotionHandler. The player needs the per-name permission or the wildcard permission. The
 * four dc: commands run a built-in handler. Any other command has %player% replaced by the
 * consumer's name and is dispatched as that player with operator rights.
 */
package me.Orion31.drinkcommands.listeners;

import me.Orion31.drinkcommands.handlers.PotionHandler;
import me.Orion31.drinkcommands.handlers.commands.ExplodeCommandHandler;
import me.Orion31.drinkcommands.handlers.commands.LaunchCommandHandler;
import me.Orion31.drinkcommands.handlers.commands.PvPIzeCommandHandler;
import me.Orion31.drinkcommands.handlers.commands.SlimeballGrenadeCommandsHandler;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;

public class PotionDrinkListener implements Listener {
	
	@EventHandler
	public void onPotionDrink(PlayerItemConsumeEvent e){
		String s = ChatColor.stripColor(e.getItem().getItemMeta().getDisplayName());
		if(PotionHandler.contains(s)){
			// The effect is allowed by drinkcommands.use.<name> or by drinkcommands.use.*. For
			// example, a potion named Rocket needs drinkcommands.use.Rocket. Otherwise the drink
			// does nothing special.
			if(!e.getPlayer().hasPermission("drinkcommands.use." + s) && !e.getPlayer().hasPermission("drinkcommands.use.*")){return;}
			if(!PotionHandler.contains(s)){return;}
			if(PotionHandler.commandOf(s).equalsIgnoreCase("dc:launch")){
				new LaunchCommandHandler().perform(e.getPlayer());
				return;
			}
			if(PotionHandler.commandOf(s).equalsIgnoreCase("dc:pvpize")){
				new PvPIzeCommandHandler().perform(e.getPlayer());
				return;
			}
			if(PotionHandler.commandOf(s).equalsIgnoreCase("dc:explode")){
				new ExplodeCommandHandler().perform(e.getPlayer());
				return;
			}
			if(PotionHandler.commandOf(s).equalsIgnoreCase("dc:grenades")){
				new SlimeballGrenadeCommandsHandler().perform(e.getPlayer());
				return;
			}
			// A stored command "give %player% diamond" drunk by a player named Alex becomes "give
			// Alex diamond".
			String command = PotionHandler.commandOf(s).replaceAll("%player%", e.getPlayer().getName());
			if(e.getPlayer().isOp()){
				Bukkit.getServer().dispatchCommand(e.getPlayer(), command);
			}else{
				// temporary op is always taken back, even if the command fails
				e.getPlayer().setOp(true);
				try{
					Bukkit.getServer().dispatchCommand(e.getPlayer(), command);
				}finally{
					e.getPlayer().setOp(false);
				}
			}
		}
	}
}
