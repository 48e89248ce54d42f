// Stand-in of the Minecraft server.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A player's 36 slots, the held one of which is the main hand, and the armour: boots, leggings, chestplate, helmet. */
public class StandInInventory implements PlayerInventory {
	public final ItemStack[] slots = new ItemStack[36];
	public final ItemStack[] armour = new ItemStack[4];
	public int held;

	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			// Each item takes a new empty slot, unlike Bukkit, which first fills similar stacks.
			int free = Arrays.asList(slots).indexOf(null);
			if (free < 0) left.put(i, items[i]);
			else slots[free] = items[i].clone();
		}
		return left;
	}

	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			// Only an equal stack matches and its whole slot empties; Bukkit removes the asked
			// amount.
			int found = Arrays.asList(slots).indexOf(items[i]);
			if (found < 0) left.put(i, items[i]);
			else slots[found] = null;
		}
		return left;
	}

	public void clear() {
		Arrays.fill(slots, null);
		Arrays.fill(armour, null);
	}

	public ItemStack getItemInMainHand() {
		return slots[held] == null ? new ItemStack(Material.AIR) : slots[held];
	}

	public void setItemInMainHand(ItemStack item) {
		slots[held] = item == null || item.getType() == Material.AIR ? null : item.clone();
	}

	/** Uses up one of the given stack, which stands in a slot. */
	void useOne(ItemStack stack) {
		stack.setAmount(stack.getAmount() - 1);
		for (int i = 0; i < slots.length; i++) if (slots[i] == stack && stack.getAmount() == 0) slots[i] = null;
	}

	public void setHelmet(ItemStack helmet) {
		armour[3] = helmet;
	}

	public void setChestplate(ItemStack chestplate) {
		armour[2] = chestplate;
	}

	public void setLeggings(ItemStack leggings) {
		armour[1] = leggings;
	}

	public void setBoots(ItemStack boots) {
		armour[0] = boots;
	}
}
