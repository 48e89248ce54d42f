/*
 * Turns registered slime-ball stacks into thrown grenades. A right click with a stack listed in
 * valid launches a plain slime-ball entity from the player's eyes and takes one from the hand. It
 * then starts a repeating sync task that watches the entity. On landing, the entity explodes, is
 * removed, and a blindness splash potion is spawned in its place. The items list holds entities
 * still in flight, and the plugin instance is used as the owner of those tasks.
 */
package me.Orion31.drinkcommands.listeners;

import java.util.ArrayList;

import me.Orion31.drinkcommands.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitScheduler;

public class SlimeBombListener implements Listener {

	public static ArrayList<Item> items = new ArrayList<Item>();
	public static ArrayList<ItemStack> valid = new ArrayList<ItemStack>();

	ProjectileHitEvent e;

	Main m;
	
	public SlimeBombListener(Main ma){
		m = ma;
	}

	@EventHandler
	public void interactEvent(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		// Only main-hand right clicks on air or a block with a registered slime-ball stack throw.
		// The HAND check ignores the off-hand copy of the event.
		if (event.getHand() == EquipmentSlot.HAND && player.getInventory().getItemInMainHand().getType() == Material.SLIME_BALL
				&& (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) && valid.contains(player.getInventory().getItemInMainHand())) {
			final Item item = player.getWorld().dropItem(player.getEyeLocation(), new ItemStack(Material.SLIME_BALL));
			item.setVelocity(player.getEyeLocation().getDirection());
			items.add(item);
			if (player.getInventory().getItemInMainHand().getAmount() != 1) {
				player.getInventory().getItemInMainHand()
						.setAmount(player.getInventory().getItemInMainHand().getAmount() - 1);
			} else {
				player.getInventory().removeItem(player.getInventory().getItemInMainHand());
			}
			// After a decrement, the hand holds the stack with a new count, so it is registered
			// again for the next throw to match.
			if(player.getInventory().getItemInMainHand().getType() == Material.SLIME_BALL){
				valid.add(player.getInventory().getItemInMainHand());
			}
			
			
			final BukkitScheduler bs = Bukkit.getScheduler();
			// holds this grenade's task id so only its own task is cancelled
			final int[] taskId = new int[1];
			// Polls every 2 ticks with no initial delay. A landed grenade explodes with power 5
			// and leaves Blindness at amplifier 5 for 1000 ticks.
			taskId[0] = bs.scheduleSyncRepeatingTask(m, new Runnable(){
				public void run(){
					
					if(item.isOnGround()){
						item.getWorld().createExplosion(item.getLocation(), 5F);
						item.remove();
						ItemStack itemStack = new ItemStack(Material.SPLASH_POTION);
						PotionMeta pm = (PotionMeta)itemStack.getItemMeta();
						pm.addCustomEffect(new PotionEffect(PotionEffectType.BLINDNESS, 1000, 5), true);
						itemStack.setItemMeta(pm);
						ThrownPotion thrownPotion = player.getWorld().spawn(item.getLocation(),ThrownPotion.class);
						thrownPotion.setItem(itemStack);
						bs.cancelTask(taskId[0]);
						items.remove(item);
					}else if(!item.isValid()){
						bs.cancelTask(taskId[0]);
						items.remove(item);
					}else{
						// Re-set on every poll so the flying slime ball cannot be picked up before
						// it lands.
						item.setPickupDelay(50);
					}
				}
			}, 0, 2);
			
			
		}
	}

}
