/*
 * Cancels one fall-damage event per listed name: a FALL event on a Player named in the static
 * noDam list is cancelled, and remove takes out one copy of that name as it checks.
 */
package me.Orion31.drinkcommands.listeners;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public class AntiDamageLaunchListener implements Listener {
	
	public static ArrayList<String> noDam = new ArrayList<String>();
	
	@EventHandler
	public void cancelLaunchFall(EntityDamageEvent e){
		if(e.getCause() == DamageCause.FALL && e.getEntity() instanceof Player && noDam.remove(((Player) e.getEntity()).getName())){
			e.setCancelled(true);
		}
	}
}
