// Stand-in of the Minecraft server.
package org.bukkit.inventory.meta;

public interface ItemMeta extends Cloneable {
	String getDisplayName();

	void setDisplayName(String name);

	ItemMeta clone();
}
