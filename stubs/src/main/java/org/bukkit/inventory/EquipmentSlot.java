// Stand-in of the Minecraft server.
package org.bukkit.inventory;

public enum EquipmentSlot {
	HAND, OFF_HAND
}
