// Stand-in of the Minecraft server.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public interface World {
	boolean createExplosion(Location loc, float power);

	Item dropItem(Location location, ItemStack item);

	<T extends Entity> T spawn(Location location, Class<T> clazz);
}
