// Stand-in of the Minecraft server.
package org.bukkit;

public enum Material {
	AIR, POTION, SPLASH_POTION, SLIME_BALL, GOLD_AXE, DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS
}
