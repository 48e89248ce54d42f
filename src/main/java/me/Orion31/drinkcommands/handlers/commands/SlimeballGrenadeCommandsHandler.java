/*
 * Built-in drink effect that gives the player three named, enchanted slime balls. It registers
 * that stack in SlimeBombListener.valid, the list its right-click handler checks before letting a
 * slime ball be thrown as a grenade.
 */
package me.Orion31.drinkcommands.handlers.commands;

import me.Orion31.drinkcommands.listeners.SlimeBombListener;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SlimeballGrenadeCommandsHandler extends CommandHandler {
	
	
	public void perform(Player p){
		ItemStack grenades = new ItemStack(Material.SLIME_BALL, 3);
		ItemMeta m = grenades.getItemMeta();
		m.setDisplayName(ChatColor.DARK_PURPLE + "Slimeball Grenade " + ChatColor.GRAY + ChatColor.BOLD + "Potion: " + ChatColor.GREEN + ChatColor.BOLD + "Blindness");
		grenades.setItemMeta(m);
		grenades.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 100);
		p.getInventory().addItem(grenades);
		SlimeBombListener.valid.add(grenades);
	}
	
}
