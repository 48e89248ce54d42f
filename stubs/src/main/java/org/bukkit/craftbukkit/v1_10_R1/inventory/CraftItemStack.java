// Stand-in of the Minecraft server.
package org.bukkit.craftbukkit.v1_10_R1.inventory;

import org.bukkit.inventory.ItemStack;

/** An item stack that keeps the NBT tag of the server's own item it mirrors. */
public class CraftItemStack extends ItemStack {
	private final net.minecraft.server.v1_10_R1.ItemStack handle;

	private CraftItemStack(net.minecraft.server.v1_10_R1.ItemStack handle) {
		super(handle.getBukkitStack());
		this.handle = handle;
	}

	public static net.minecraft.server.v1_10_R1.ItemStack asNMSCopy(ItemStack original) {
		return new net.minecraft.server.v1_10_R1.ItemStack(original.clone());
	}

	public static CraftItemStack asCraftMirror(net.minecraft.server.v1_10_R1.ItemStack original) {
		return new CraftItemStack(original);
	}

	@Override
	public String toString() {
		return super.toString() + " tag " + handle.getTag();
	}
}
