// Stand-in of the Minecraft server.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface ThrownPotion extends Entity {
	void setItem(ItemStack item);
}
