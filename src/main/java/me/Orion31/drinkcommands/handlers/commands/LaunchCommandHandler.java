/*
 * Built-in drink effect that throws the player straight up with a loud sound. Outside creative
 * mode it also records their name in AntiDamageLaunchListener.noDam.
 */
package me.Orion31.drinkcommands.handlers.commands;

import me.Orion31.drinkcommands.listeners.AntiDamageLaunchListener;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class LaunchCommandHandler extends CommandHandler{
	
	public void perform(Player p){
		p.setVelocity(new Vector(0, 35, 0));
		p.playSound(p.getLocation(), Sound.ENTITY_WITHER_BREAK_BLOCK, 2F, 0F);
		if(p.getGameMode() != GameMode.CREATIVE){
			AntiDamageLaunchListener.noDam.add(p.getName());
		}
	}

}
