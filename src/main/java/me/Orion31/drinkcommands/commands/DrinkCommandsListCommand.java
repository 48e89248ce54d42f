/*
 * Shows a player every stored potion and the command it runs. After the player and permission
 * checks, an empty map gets an error; otherwise PotionHandler.listPotions builds one multi-line
 * message from the shared map.
 */
package me.Orion31.drinkcommands.commands;

import me.Orion31.drinkcommands.handlers.MessageHandler;
import me.Orion31.drinkcommands.handlers.PotionHandler;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DrinkCommandsListCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
        // Console senders get no output at all.
        if(!(sender instanceof Player)) return true;

        MessageHandler mh = new MessageHandler();

        if(!sender.hasPermission("DrinkCommands.list")) {
            mh.sendError((Player) sender, "You do not have the permission " + ChatColor.GOLD + "DrinkCommands.list");
            return true;
        }

        Player p = (Player) sender;

        // The empty check runs first because listPotions would otherwise send a success message
        // with no entries.
        if(PotionHandler.empty()){
            mh.sendError(p, "There are no potions to display!");
            return true;
        }

        PotionHandler.listPotions(p);

        return true;
    }
}
