package me.Orion31.drinkcommands.handlers;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * Every message gets a colored "Drink Commands" prefix: red marks errors, dark blue success and
 * green broadcasts. The class holds no state, so callers create a new instance each time.
 */
public class MessageHandler {

    /**
     * Sends the player an error message.
     * @param p The player to send the message to
     * @param message The message to send to the player
     */
    public void sendError(Player p, String message){
        p.sendMessage(ChatColor.RED + "Drink Commands " + ChatColor.GRAY + message);
    }

    /**
     * Sends the player a success message.
     * @param p The player to send the message to
     * @param message The message to send to the player
     */
    public void sendSuccess(Player p, String message) {
        p.sendMessage(ChatColor.DARK_BLUE + "Drink Commands " + ChatColor.GRAY + message);
    }

    public void broadcastMessage(String message) {
        Bukkit.broadcastMessage(ChatColor.GREEN + "Drink Commands " + ChatColor.GRAY + message);
    }

    public void help(Player p) {
        // '&' codes are converted to color codes here; the other lines use ChatColor constants
        // directly.
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&1-------&7[&0Drink Commands Help&7]&1---------"));
        p.sendMessage(ChatColor.GRAY + "/dcc" + ChatColor.WHITE + " Create a command potion" + ChatColor.DARK_BLUE + " /dcc <name> <command>");
        p.sendMessage(ChatColor.GRAY + "/dcr" + ChatColor.WHITE + " Remove a command potion" + ChatColor.DARK_BLUE + " /dcr <name>");
        p.sendMessage(ChatColor.GRAY + "/dcl" + ChatColor.WHITE + " List command potions" + ChatColor.DARK_BLUE + " /dcl");
        p.sendMessage(ChatColor.GRAY + "/dcg" + ChatColor.WHITE + " Get a command potion" + ChatColor.DARK_BLUE + "/dcg <name> <playername = you>");
        p.sendMessage(ChatColor.GRAY + "/dc" + ChatColor.WHITE + " Get the version and author of this plugin" + ChatColor.DARK_BLUE + " /dc");
    }
}
