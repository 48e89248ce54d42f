/*
 * Tracks players made gods by PvPIzeCommandHandler. When one dies, it sets a custom death message,
 * clears their inventory, sets max health back to 20 and removes them from the shared list.
 */
package me.Orion31.drinkcommands.listeners;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class GodListener implements Listener {
	
	public static ArrayList<UUID> godlist = new ArrayList<UUID>();
	
	@EventHandler
	public void ungodPlayer(PlayerDeathEvent e){
		if(godlist.contains(e.getEntity().getUniqueId())){
			e.setDeathMessage(e.getEntity().getName() + " died as a god.  GG to the killer!");
			e.getEntity().getInventory().clear();
			e.getEntity().setMaxHealth(20D);
			godlist.remove(e.getEntity().getUniqueId());
		}
	}
}
