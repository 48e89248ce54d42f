package me.Orion31.drinkcommands.commands;

import me.Orion31.drinkcommands.handlers.MessageHandler;
import me.Orion31.drinkcommands.handlers.PotionHandler;
import me.Orion31.drinkcommands.handlers.StringBuilderHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class DrinkCommandsCreateCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String lbl, String[] args) {
        MessageHandler mh = new MessageHandler();

        // The sender must be a player!
        if(!(sender instanceof Player)) return true;

        // Cast the sender into a player
        Player p = (Player) sender;

        // The client must have the permission.
        if(!p.hasPermission("DrinkCommands.create")) {
            mh.sendError(p, "You do not have the permission " + ChatColor.GOLD + "DrinkCommands.create");
            return true;
        }

        // The user must be using it correctly.
        if(args.length < 2) {
            mh.sendError(p, "Incorrect Usage!" + ChatColor.RESET + "\n" + ChatColor.GRAY +
                    "Usage: /dcc <nameOfPotion> <commandToRun>");
            return true;
        }

        // Creating over an existing name replaces it, because addPotion refuses names already
        // present.
        if(PotionHandler.contains(args[0])) PotionHandler.removePotion(args[0]);

        // Report success to the client. Store the data.
        // Joins the arguments after the name, each followed by a space. For example,
        // ["boom","say","hi"] gives "say hi ", and addPotion strips the final space. The length
        // check above guarantees at least one argument, so there is always a space to strip.
        String cmd = new StringBuilderHandler().skipOne(args);
        PotionHandler.addPotion(args[0], cmd);
        // The echoed command still carries its trailing space.
        mh.sendSuccess(p, "Created potion " + ChatColor.GREEN + args[0] + ChatColor.GRAY + " that will run the command " + ChatColor.GREEN + "/" + cmd);

        //Give the potion to them
        ItemStack is = new ItemStack(Material.POTION, 1, (short) 0);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName(args[0]);
        is.setItemMeta(im);
        p.getInventory().addItem(is);
        return true;
    }
}
