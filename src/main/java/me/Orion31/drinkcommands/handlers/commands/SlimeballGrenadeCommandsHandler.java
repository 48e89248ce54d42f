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
		ItemStack sbgv = new ItemStack(Material.SLIME_BALL, 3);
		ItemMeta m = sbgv.getItemMeta();
		m.setDisplayName(ChatColor.DARK_PURPLE + "Slimeball Grenade " + ChatColor.GRAY + ChatColor.BOLD + "Potion: " + ChatColor.GREEN + ChatColor.BOLD + "Blindness");
		sbgv.setItemMeta(m);
		sbgv.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 100);
		p.getInventory().addItem(sbgv);
		SlimeBombListener.valid.add(sbgv);
	}
	
}
