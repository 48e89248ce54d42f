/*
 * Built-in drink effect that empties the main hand, sets off a power-30 explosion at the player
 * and then sets their health to zero.
 */
package me.Orion31.drinkcommands.handlers.commands;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ExplodeCommandHandler extends CommandHandler{
	@SuppressWarnings("deprecation")
	public void perform(Player p){
		p.getInventory().setItemInMainHand(new ItemStack(Material.AIR));
		p.getWorld().createExplosion(p.getLocation(), 30F);
		p.setHealth(0D);
	}
}
