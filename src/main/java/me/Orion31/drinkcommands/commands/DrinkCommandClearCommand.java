/*
 * Handles the clear command: after a permission check it empties the potion map that PotionHandler
 * shares with every other command, then reports the result to whoever sent it.
 */
package me.Orion31.drinkcommands.commands;

import me.Orion31.drinkcommands.handlers.MessageHandler;
import me.Orion31.drinkcommands.handlers.PotionHandler;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DrinkCommandClearCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
        if(!sender.hasPermission("DrinkCommands.clear")) {
            new MessageHandler().sendError(((Player) sender),
                    "You do not have the permission " + ChatColor.GOLD + "DrinkCommands.clear");
            return true;
        }

        // The map is static and global, so this drops potions created by every player, not just
        // the sender's.
        PotionHandler.clear();

        // Players get a chat message; any other sender, such as the console, gets the text on
        // standard output instead.
        if(sender instanceof Player) new MessageHandler().
                sendSuccess(((Player) sender), "Cleared Potions List!");
        else System.out.println("Cleared Potions List!");
        return true;
    }
}
