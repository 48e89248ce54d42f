package me.Orion31.drinkcommands.commands;

import me.Orion31.drinkcommands.handlers.MessageHandler;
import me.Orion31.drinkcommands.handlers.PotionHandler;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RemoveDrinkCommandsCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String lbl, String[] args) {

        // A client must send this commmand
        if(!(sender instanceof Player)) return true;

        // Cast the sender into a player to avoid later casts
        Player p = (Player) sender;

        MessageHandler mh = new MessageHandler();

        // Client must have the permission
        if(!p.hasPermission("DrinkCommands.remove")) {
            mh.sendError(p, "You do not have the permission " + ChatColor.GOLD + "DrinkCommands.remove");
            return true;
        }

        // Client must be using it correctly
        if(args.length != 1) {
            mh.sendError(p, "Incorrect Usage!" + ChatColor.RESET + "\n" + ChatColor.GRAY + "Usage: /dcr <nameOfPotion>");
            return true;
        }

        // Make sure the potion exists
        if(!PotionHandler.contains(args[0])) {
            // Lookup is case-insensitive because PotionHandler lowercases every key.
            mh.sendError(p, "Potion " + ChatColor.GREEN + args[0] + ChatColor.GRAY + "Does not exist.");
            return true;
        }

        // Report success to client, remove the potion
        PotionHandler.removePotion(args[0]);
        // Echoes the name as typed, which may differ in case from the stored lowercase key.
        mh.sendSuccess(p, "Removed potion " + ChatColor.GREEN + args[0]);
        return true;
    }
}
