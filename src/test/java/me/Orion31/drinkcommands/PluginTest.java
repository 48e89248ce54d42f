/*
 * Each test begins from empty static state and a new server. The registries are cleared first,
 * then the plugin loads with its data under the temporary folder. Subclasses send commands through
 * run and read replies through last.
 */
package me.Orion31.drinkcommands;

import me.Orion31.drinkcommands.handlers.PotionHandler;
import me.Orion31.drinkcommands.listeners.AntiDamageLaunchListener;
import me.Orion31.drinkcommands.listeners.GodListener;
import me.Orion31.drinkcommands.listeners.SlimeBombListener;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import standin.StandInPlayer;
import standin.StandInServer;

/** Loads the plugin through the stand-in server, as a server does, with Steve (an op) and Alex online. */
public abstract class PluginTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected StandInServer server;
	protected JavaPlugin plugin;
	protected StandInPlayer steve, alex;

	@Before
	public void enable() throws Exception {
		// These collections are static and outlive a test, so they are emptied before the new
		// plugin loads.
		PotionHandler.clear();
		GodListener.godlist.clear();
		SlimeBombListener.items.clear();
		SlimeBombListener.valid.clear();
		AntiDamageLaunchListener.noDam.clear();
		server = new StandInServer();
		plugin = server.loadPlugin(getClass().getClassLoader(), folder.getRoot());
		steve = server.join("Steve");
		steve.setOp(true);
		alex = server.join("Alex");
	}

	protected void run(StandInPlayer player, String commandLine) {
		server.dispatchCommand(player, commandLine);
	}

	/**
	 * Strips colour codes from the newest message; an empty message list throws.
	 */
	protected static String last(StandInPlayer player) {
		return ChatColor.stripColor(player.messages.get(player.messages.size() - 1));
	}
}
