// Stand-in of the Minecraft server.
package org.bukkit.command;

public final class PluginCommand extends Command {
	/**
	 * Null until set, and stays null after setExecutor(null); Bukkit falls back to the owning
	 * plugin.
	 */
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
