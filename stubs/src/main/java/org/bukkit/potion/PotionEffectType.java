// Stand-in of the Minecraft server.
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS
}
