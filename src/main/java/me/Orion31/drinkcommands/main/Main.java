/*
 * Plugin entry point. onEnable binds the six DrinkCommands commands to their executors and
 * registers the four listeners. It then loads saved potion-to-command pairs from the config's
 * "potions" list into PotionHandler. onDisable writes PotionHandler's current pairs back to that
 * list, so the config holds whatever existed at shutdown.
 */
package me.Orion31.drinkcommands.main;

import java.util.ArrayList;
import java.util.List;

import me.Orion31.drinkcommands.commands.DrinkCommandClearCommand;
import me.Orion31.drinkcommands.commands.DrinkCommandGenericCommand;
import me.Orion31.drinkcommands.commands.DrinkCommandGetCommand;
import me.Orion31.drinkcommands.commands.DrinkCommandsCreateCommand;
import me.Orion31.drinkcommands.commands.DrinkCommandsListCommand;
import me.Orion31.drinkcommands.commands.RemoveDrinkCommandsCommand;
import me.Orion31.drinkcommands.handlers.PotionHandler;
import me.Orion31.drinkcommands.listeners.AntiDamageLaunchListener;
import me.Orion31.drinkcommands.listeners.GodListener;
import me.Orion31.drinkcommands.listeners.PotionDrinkListener;
import me.Orion31.drinkcommands.listeners.SlimeBombListener;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	DrinkCommandsCreateCommand cpcc;
	RemoveDrinkCommandsCommand rpc;
	DrinkCommandGetCommand cpgc;
	DrinkCommandsListCommand cplc;
	DrinkCommandGenericCommand cpgec;
	DrinkCommandClearCommand clear;
	
	public void onEnable(){
		this.cpcc = new DrinkCommandsCreateCommand();
		this.rpc = new RemoveDrinkCommandsCommand();
		this.cpgc = new DrinkCommandGetCommand();
		this.cplc = new DrinkCommandsListCommand();
		this.cpgec = new DrinkCommandGenericCommand(this);
		this.clear = new DrinkCommandClearCommand();
		
		// Each name must be declared as a command in the plugin descriptor, because
		// getPluginCommand returns null for unknown names.
		getServer().getPluginCommand("DrinkCommandscreate").setExecutor(cpcc);
		getServer().getPluginCommand("DrinkCommandsremove").setExecutor(rpc);
		getServer().getPluginCommand("DrinkCommandsget").setExecutor(cpgc);
		getServer().getPluginCommand("DrinkCommandslist").setExecutor(cplc);
		getServer().getPluginCommand("DrinkCommands").setExecutor(cpgec);
		getServer().getPluginCommand("DrinkCommandsclear").setExecutor(clear);
		
		getServer().getPluginManager().registerEvents(new PotionDrinkListener(), this);
		getServer().getPluginManager().registerEvents(new AntiDamageLaunchListener(), this);
		getServer().getPluginManager().registerEvents(new GodListener(), this);
		// SlimeBombListener gets the plugin because its grenade tasks are scheduled under it.
		getServer().getPluginManager().registerEvents(new SlimeBombListener(this), this);
		
		this.saveDefaultConfig();
		for(String str : this.getConfig().getStringList("potions")){
			// stored as "potion-command"; the command itself may contain '-'
			String[] values = str.split("-", 2);
			PotionHandler.addNoTrim(values[0], values[1]);
		}
		
		
		this.getLogger().info("Potion Commands is on!");
		
	}
	
	public void onDisable(){			
		// Clearing and saving first, then reading the list back, leaves s empty, so old entries
		// are replaced rather than appended to.
		this.getConfig().set("potions", new ArrayList<String>());
		this.saveConfig();
		
		
		List<String> s = this.getConfig().getStringList("potions");
		for (String potion : PotionHandler.keySet()) {
			s.add(potion + "-" + PotionHandler.commandOf(potion));
		}
		this.getConfig().set("potions", s);
		this.saveConfig();
	}

}
