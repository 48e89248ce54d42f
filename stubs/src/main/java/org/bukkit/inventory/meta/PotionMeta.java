// Stand-in of the Minecraft server.
package org.bukkit.inventory.meta;

import org.bukkit.potion.PotionEffect;

public interface PotionMeta extends ItemMeta {
	boolean addCustomEffect(PotionEffect effect, boolean overwrite);
}
