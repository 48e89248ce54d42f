package me.Orion31.drinkcommands.handlers;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * Static in-memory registry shared by all commands. Keys are always stored lowercased, so potion
 * names are case-insensitive.
 */
public class PotionHandler {
    private static HashMap<String, String> potions = new HashMap<>();

    /**
     * Checks if a potion exists.
     * @param key The name of the potion
     * @return True if the potion exists, false otherwise
     */
    public static boolean contains(String key) {
        // Every lookup lowercases the key to match how entries are stored.
        return potions.containsKey(key.toLowerCase());
    }

    /**
     * Retrieves the command of a potion.
     * @param key The name of the potion
     * @return The command of the potion if it exists, an empty string otherwise
     */
    public static String commandOf(String key) {
        if(contains(key)) {
            return potions.get(key.toLowerCase());
        } else {
            // Unknown names give an empty string rather than null.
            return "";
        }
    }

    /**
     * Adds a potion to the potions list
     * @param name The name of the potion
     * @param cmd The command the potion will run
     * @return True if the potion was added successfully, false otherwise
     */
    public static boolean addPotion(String name, String cmd) {
        // Never overwrites an existing entry, so callers that want replacement remove first. cmd
        // must be at least one character, or the trimming below throws
        // StringIndexOutOfBoundsException. The trim drops the last character whatever it is.
        if(contains(name.toLowerCase())) return false;
        // Drop the last character (the trailing space left by joining the arguments)
        cmd = cmd.substring(0, cmd.length() - 1);
        potions.put(name.toLowerCase(), cmd);
        return true;
    }

    /**
     * Same as addPotion but stores cmd exactly as given, for text without a trailing space.
     */
    public static boolean addNoTrim(String name, String cmd) {
        if(contains(name.toLowerCase())) return false;
        potions.put(name.toLowerCase(), cmd);
        return true;
    }

    /**
     * Removes a potion from the potions list.
     * @param name The name of the potion
     * @return True if the potion was removed successfully, false otherwise
     */
    public static boolean removePotion(String name) {
        if(contains(name.toLowerCase())) {
            potions.remove(name.toLowerCase());
            return true;
        }
        return false;
    }

    /**
     * Sends the player a message listing all of the existing potions and their associated commands.
     * @param p The player to send the message to
     */

    public static void listPotions(Player p) {
        // Starts on a fresh line after the chat prefix. Entries follow HashMap iteration order,
        // not creation order.
        StringBuilder sb = new StringBuilder(ChatColor.RESET + "\n");
        MessageHandler mh = new MessageHandler();
        for(Map.Entry<String, String> e : potions.entrySet()) {
            sb.append(ChatColor.GRAY + "Potion " + ChatColor.GREEN + e.getKey() + ChatColor.GRAY + " will run the command " + ChatColor.GREEN + "/" + e.getValue() + ChatColor.GRAY + "." + ChatColor.RESET + "\n");
        }
        mh.sendSuccess(p, sb.toString());
    }

    /**
     * Retrieves a set of all the potions.
     * @return A set of all the potions as keys
     */
    public static Set<String> keySet() {
        // Returns the live key view: later changes to the map show through it, and removing a key
        // from it removes that potion.
        return potions.keySet();
    }

    /**
     * Clears the potions list.
     */
    public static void clear() {
        potions.clear();
    }

    /**
     * Checks if any potions have been created.
     * @return True if there are no potions, false otherwise.
     */
    public static boolean empty() {
        return potions.isEmpty();
    }
}
