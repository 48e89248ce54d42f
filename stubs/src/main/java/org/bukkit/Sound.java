// Stand-in of the Minecraft server.
package org.bukkit;

public enum Sound {
	ENTITY_WITHER_BREAK_BLOCK
}
