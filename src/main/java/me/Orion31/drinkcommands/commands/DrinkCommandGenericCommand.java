/*
 * Answers the base /dc command, for players only. With no arguments it prints the version read
 * from the plugin's description. With help as the first argument it lists the commands, but only
 * if the player has the help permission.
 */
package me.Orion31.drinkcommands.commands;

import me.Orion31.drinkcommands.handlers.MessageHandler;
import me.Orion31.drinkcommands.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DrinkCommandGenericCommand implements CommandExecutor {

    Main m;

    /**
     * Keeps the plugin instance so the version is read from its description each time the command
     * runs.
     */
    public DrinkCommandGenericCommand(Main m) {
        this.m = m;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
        if(!(sender instanceof Player)) return true;

        Player p = (Player) sender;
        MessageHandler mh = new MessageHandler();

        if(args.length == 0) {
            mh.sendSuccess(p, "version " + m.getDescription().getVersion() + " by PluginMaker!" +
                    ChatColor.RESET + "\n" + ChatColor.GRAY + "Do /dc help for help.");
        } else if (args[0].equalsIgnoreCase("help") && p.hasPermission("drinkcommands.help")){
            mh.help(p);
        }
        // Any other first argument, or help without the permission, falls through with no reply;
        // returning true keeps Bukkit from printing the usage text.
        return true;
    }
}
