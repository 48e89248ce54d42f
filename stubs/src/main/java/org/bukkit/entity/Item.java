// Stand-in of the Minecraft server.
package org.bukkit.entity;

public interface Item extends Entity {
	void setPickupDelay(int delay);
}
