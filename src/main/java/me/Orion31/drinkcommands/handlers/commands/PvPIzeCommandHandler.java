/*
 * Built-in drink effect that turns the player into a "god". It equips diamond armour with
 * Protection 100, gives an unbreakable, heavily enchanted gold axe, raises health to 80 and marks
 * the player in GodListener.godlist. GodListener reads that shared list when the player dies,
 * resets their max health and drops the mark.
 */
package me.Orion31.drinkcommands.handlers.commands;

import me.Orion31.drinkcommands.handlers.MessageHandler;
import me.Orion31.drinkcommands.listeners.GodListener;

import net.minecraft.server.v1_10_R1.NBTTagCompound;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_10_R1.inventory.CraftItemStack;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PvPIzeCommandHandler extends CommandHandler {
	public PvPIzeCommandHandler() {
		
	}
	

	public void perform(Player p) {
		ItemStack helm = new ItemStack(Material.DIAMOND_HELMET);
		helm.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 100);
		p.getInventory().setHelmet(helm);
		ItemStack chest = new ItemStack(Material.DIAMOND_CHESTPLATE);
		chest.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 100);
		p.getInventory().setChestplate(chest);
		ItemStack legg = new ItemStack(Material.DIAMOND_LEGGINGS);
		legg.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 100);
		p.getInventory().setLeggings(legg);
		ItemStack boot = new ItemStack(Material.DIAMOND_BOOTS);
		boot.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 100);
		p.getInventory().setBoots(boot);
		ItemStack axe = new ItemStack(Material.GOLD_AXE);
		// The Unbreakable flag is written on the server-side copy's NBT tag, and the result is
		// then wrapped back as a Bukkit item. The new tag replaces any existing one, so
		// enchantments added before this step would be lost; that is why they come after it.
		net.minecraft.server.v1_10_R1.ItemStack stack = CraftItemStack.asNMSCopy(axe);
		NBTTagCompound tag = new NBTTagCompound();
		tag.setBoolean("Unbreakable", true);
		stack.setTag(tag);
		axe = CraftItemStack.asCraftMirror(stack);
		axe.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 50);
		axe.addUnsafeEnchantment(Enchantment.KNOCKBACK, 25);
		axe.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 100);
		p.getInventory().addItem(axe);
		p.setMaxHealth(80D);
		p.setHealth(80D);
		p.setFoodLevel(40);
		if (!GodListener.godlist.contains(p.getUniqueId())) GodListener.godlist.add(p.getUniqueId());
		new MessageHandler().sendSuccess(p, "You are now a god!");
	}

}
