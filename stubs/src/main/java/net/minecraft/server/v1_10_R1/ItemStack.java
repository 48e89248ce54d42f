// Stand-in of the Minecraft server.
package net.minecraft.server.v1_10_R1;

/** The server's own item: a Bukkit item stack and its NBT tag. */
public class ItemStack {
	private final org.bukkit.inventory.ItemStack bukkitStack;
	private NBTTagCompound tag;

	public ItemStack(org.bukkit.inventory.ItemStack bukkitStack) {
		this.bukkitStack = bukkitStack;
	}

	public org.bukkit.inventory.ItemStack getBukkitStack() {
		return bukkitStack;
	}

	public NBTTagCompound getTag() {
		return tag;
	}

	public void setTag(NBTTagCompound tag) {
		this.tag = tag;
	}
}
