// Stand-in of the Minecraft server.
package org.bukkit.plugin;

public interface Plugin {
}
