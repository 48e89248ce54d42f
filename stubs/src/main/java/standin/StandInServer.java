// Stand-in of the Minecraft server.
package standin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/** The running server, with its plugin manager and scheduler. What happens in its world is kept in records. */
public class StandInServer implements Server, PluginManager, BukkitScheduler {
	public final StandInWorld world = new StandInWorld(this);
	public final List<String> records = new ArrayList<>();
	/** Whether to print messages, broadcasts and records, as the console does. */
	public boolean echo;
	private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Object[]> handlers = new ArrayList<>();
	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private long currentTick;
	private int lastTaskId;

	public final CommandSender console = new CommandSender() {
		public String getName() {
			return "CONSOLE";
		}

		public void sendMessage(String message) {
			print(message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public StandInServer() {
		Bukkit.setServer(this);
	}

	/** Reads plugin.yml through the loader, creates the main class, registers its commands and enables it. */
	public JavaPlugin loadPlugin(ClassLoader loader, File pluginsFolder) throws Exception {
		PluginDescriptionFile description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		// Plugins load in folder order with no onLoad call, unlike Bukkit, which calls onLoad and
		// sorts by dependencies.
		JavaPlugin plugin = Class.forName(description.getMain(), true, loader).asSubclass(JavaPlugin.class).newInstance();
		plugin.init(this, description, new File(pluginsFolder, description.getName()));
		for (Map.Entry<String, Map<String, Object>> c : description.getCommands().entrySet()) {
			PluginCommand command = new PluginCommand();
			commands.put(c.getKey().toLowerCase(), command);
			if (c.getValue() != null && c.getValue().get("aliases") != null)
				for (Object alias : (List<?>) c.getValue().get("aliases")) commands.put(alias.toString().toLowerCase(), command);
		}
		plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	public void disablePlugins() {
		for (JavaPlugin plugin : plugins) plugin.onDisable();
		plugins.clear();
	}

	public StandInPlayer join(String name) {
		StandInPlayer player = new StandInPlayer(world, name);
		players.put(name.toLowerCase(), player);
		return player;
	}

	public StandInPlayer getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public int broadcastMessage(String message) {
		print("[broadcast] " + message);
		for (StandInPlayer player : players.values()) player.messages.add(message);
		return players.size();
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		PluginCommand command = commands.get(words[0].toLowerCase());
		// The executor's result is returned as is, with no permission check and no usage message
		// on false, unlike Bukkit.
		if (command != null) return command.getExecutor().onCommand(sender, command, words[0], args);
		if (!words[0].equalsIgnoreCase("say")) sender.sendMessage("Unknown command: " + words[0]);
		else if (!sender.hasPermission("minecraft.command.say")) sender.sendMessage("You do not have permission to use say.");
		else broadcastMessage("[" + sender.getName() + "] " + String.join(" ", args));
		return false;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class)) handlers.add(new Object[] {listener, method});
	}

	/** Calls each handler whose parameter fits the event; what a handler throws is logged. */
	public <T extends Event> T callEvent(T event) {
		// Bukkit's callEvent returns nothing; here the event is returned so callers read its
		// outcome directly.
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if (!method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				method.invoke(handler[0], event);
			} catch (InvocationTargetException | IllegalAccessException e) {
				Logger.getLogger("Server").log(Level.SEVERE, "Could not pass " + event.getClass().getSimpleName() + " to " + method, e.getCause());
			}
		}
		return event;
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastTaskId, new Task(task, currentTick + delay, Math.max(1, period)));
		return lastTaskId;
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	/** Runs the given number of ticks: in each, the tasks that are due, then the world. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++, currentTick++) {
			for (Map.Entry<Integer, Task> task : new ArrayList<>(tasks.entrySet())) {
				if (task.getValue().due > currentTick || !tasks.containsKey(task.getKey())) continue;
				task.getValue().due = currentTick + task.getValue().period;
				task.getValue().run.run();
			}
			world.tick();
		}
	}

	private static class Task {
		final Runnable run;
		final long period;
		long due;

		Task(Runnable run, long due, long period) {
			this.run = run;
			this.due = due;
			this.period = period;
		}
	}

	void record(String what) {
		records.add(what);
		print(what);
	}

	void print(String text) {
		if (echo) System.out.println(ChatColor.stripColor(text));
	}
}
