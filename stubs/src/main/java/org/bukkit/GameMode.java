// Stand-in of the Minecraft server.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE
}
