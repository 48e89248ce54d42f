// Stand-in of the Minecraft server.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
	Location getLocation();

	World getWorld();

	UUID getUniqueId();

	void setVelocity(Vector velocity);

	boolean isOnGround();

	void remove();

	boolean isValid();
}
