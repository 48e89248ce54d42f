// Stand-in of the Minecraft server.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractEvent extends Event {
	private final Player player;
	private final Action action;
	private final EquipmentSlot hand;

	/**
	 * Carries no item or clicked block, unlike Bukkit's event, so getItem is absent.
	 */
	public PlayerInteractEvent(Player who, Action action, EquipmentSlot hand) {
		this.player = who;
		this.action = action;
		this.hand = hand;
	}

	public Player getPlayer() {
		return player;
	}

	public Action getAction() {
		return action;
	}

	public EquipmentSlot getHand() {
		return hand;
	}
}
