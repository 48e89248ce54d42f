// Stand-in of the Minecraft server.
package org.bukkit.enchantments;

public enum Enchantment {
	PROTECTION_ENVIRONMENTAL, PROTECTION_EXPLOSIONS, DAMAGE_ALL, KNOCKBACK, FIRE_ASPECT
}
