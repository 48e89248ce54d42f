// Stand-in of the Minecraft server.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.bukkit.GameMode;

/** The server's console: loads every jar in ./plugins, then takes the lines that README.md lists from standard input. */
public class Console {
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%6$s%n");
		StandInServer server = new StandInServer();
		server.echo = true;
		File folder = new File("plugins");
		File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars)
			server.loadPlugin(new URLClassLoader(new URL[] {jar.toURI().toURL()}), folder);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				run(server, line.trim());
			} catch (RuntimeException e) {
				System.out.println("Cannot run '" + line + "': " + e);
			}
		}
		server.disablePlugins();
	}

	private static void run(StandInServer server, String line) {
		String[] w = line.split(" ");
		StandInPlayer p = w.length > 1 ? server.getPlayer(w[1]) : null;
		switch (w[0]) {
		case "join": server.join(w[1]); break;
		case "op": p.setOp(true); break;
		case "perm": p.grant(w[2]); break;
		case "gamemode": p.setGameMode(GameMode.valueOf(w[2].toUpperCase())); break;
		case "cmd": server.dispatchCommand(p, line.split(" ", 3)[2]); break;
		case "hold": p.inventory.held = Integer.parseInt(w[2]); break;
		case "drink": p.drink(); break;
		case "use": p.use(); break;
		case "show": show(server, p); break;
		case "tick": server.tick(w.length > 1 ? Integer.parseInt(w[1]) : 1); break;
		default: server.dispatchCommand(server.console, line);
		}
	}

	private static void show(StandInServer server, StandInPlayer p) {
		for (int i = 0; i < p.inventory.slots.length; i++)
			if (p.inventory.slots[i] != null) server.print("slot " + i + ": " + p.inventory.slots[i]);
		server.print("armour (boots to helmet): " + Arrays.toString(p.inventory.armour) + "; held slot " + p.inventory.held);
		server.print("health " + p.getHealth() + " of " + p.getMaxHealth() + ", food " + p.getFoodLevel() + ", at " + p.getLocation()
				+ ", op " + p.isOp() + ", " + p.getGameMode());
	}
}
