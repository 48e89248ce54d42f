/*
 * Gives a named command potion to the sender or to another online player. The checks run in order:
 * the sender must be a player, hold the get permission, pass one or two arguments, and name a
 * potion registered in PotionHandler. Each failed check sends an error and stops. The item is a
 * plain potion whose display name is set to the typed name.
 */
package me.Orion31.drinkcommands.commands;

import me.Orion31.drinkcommands.handlers.MessageHandler;
import me.Orion31.drinkcommands.handlers.PotionHandler;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class DrinkCommandGetCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {

        if(!(sender instanceof Player)) return true;

        Player p = (Player) sender;
        MessageHandler mh = new MessageHandler();

        // Make sure client has permission
        if(!p.hasPermission("DrinkCommands.get")) {
            mh.sendError(p, "You do not have the permission " + ChatColor.GOLD + "DrinkCommands.get");
            return true;
        }

        // Make sure client is using it correctly
        if(args.length != 1 && args.length != 2) {
            mh.sendError(p, "Incorrect Usage!" + ChatColor.RESET + "\n" + ChatColor.GRAY +
                    "Usage: /dcg <nameOfPotion> <playerToGive = you>");
            return true;
        }

        // Make sure client is giving a real potion
        if(!PotionHandler.contains(args[0])) {
            mh.sendError(p, "Potion " + ChatColor.RED + args[0] + ChatColor.GRAY + " does not exist.");
            return true;
        }

        // A single potion with data value 0, built before the branch so the self and target cases
        // hand out the same stack.
        ItemStack toGive = new ItemStack(Material.POTION, 1, (short) 0);
        ItemMeta m = toGive.getItemMeta();
        m.setDisplayName(args[0]);
        toGive.setItemMeta(m);

        // If there is 1 argument, give the player a potion
        if(args.length == 1) {
            // Giving to oneself sends no confirmation message.
            p.getInventory().addItem(toGive);
        }

        // If there are 2 arguments, give the specified player a potion
        else if(args.length == 2) {
            Player tar = Bukkit.getPlayer(args[1]);
            // Bukkit.getPlayer returns null when no online player matches, so this also covers
            // unknown names; on failure nothing is given.
            if(tar == null || !tar.isOnline()) {
                mh.sendError(p, "Player is offline.");
                return true;
            }

            tar.getInventory().addItem(toGive);
            // Both players are told, and the potion name is read back from the item's meta.
            mh.sendSuccess(tar, ChatColor.GREEN + p.getName() + ChatColor.GRAY +
                    " gave you the potion " + ChatColor.GREEN + toGive.getItemMeta()
                    .getDisplayName());
            mh.sendSuccess(p, ChatColor.GREEN + tar.getName() + ChatColor.GRAY +
                    " was given the potion " + ChatColor.GREEN + toGive.getItemMeta()
                    .getDisplayName());
        }
        return true;
    }
}
