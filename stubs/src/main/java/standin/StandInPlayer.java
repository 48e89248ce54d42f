// Stand-in of the Minecraft server.
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

/** An online player: it keeps the messages it receives, in order. */
public class StandInPlayer extends StandInEntity implements Player {
	public final List<String> messages = new ArrayList<>();
	public final StandInInventory inventory = new StandInInventory();
	private final Set<String> permissions = new HashSet<>();
	private boolean op;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20, maxHealth = 20;
	private int foodLevel = 20;

	StandInPlayer(StandInWorld world, String name) {
		super(world, name, new Location(world, 0, StandInWorld.GROUND, 0));
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
		world.server.print("[to " + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		// Ops pass every check and others only granted ones, unlike Bukkit, which also applies
		// each permission's default.
		return op || permissions.contains(permission.toLowerCase());
	}

	public void grant(String permission) {
		permissions.add(permission.toLowerCase());
	}

	public boolean isOnline() {
		return world.server.getPlayer(name) == this;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean value) {
		op = value;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public StandInInventory getInventory() {
		return inventory;
	}

	public Location getEyeLocation() {
		return new Location(world, x, y + 1.62, z);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		world.server.record("sound " + sound + " to " + name + " at " + location + " volume " + volume + " pitch " + pitch);
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double value) {
		// No range check here, unlike Bukkit, which throws for health below 0 or above the
		// maximum.
		health = value;
		if (health > 0) return;
		PlayerDeathEvent death = world.server.callEvent(new PlayerDeathEvent(this, name + " died"));
		world.server.record("death of " + name + " at " + getLocation());
		if (death.getDeathMessage() != null) world.server.broadcastMessage(death.getDeathMessage());
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double value) {
		maxHealth = value;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	/** A landing after a fall of more than 3 blocks hurts, but not in creative mode. */
	@Override
	void land(double fallDistance) {
		if (fallDistance <= 3 || gameMode == GameMode.CREATIVE) return;
		// Damage is the plain excess, such as 1.5 for 4.5 blocks, unlike vanilla, which rounds it
		// up.
		EntityDamageEvent event = world.server.callEvent(new EntityDamageEvent(this, DamageCause.FALL, fallDistance - 3));
		world.server.record("fall damage " + event.getDamage() + " to " + name + (event.isCancelled() ? " cancelled" : ""));
		if (!event.isCancelled()) setHealth(Math.max(0, health - event.getDamage()));
	}

	/** Drinks the item in the main hand; unless the event is cancelled, one of it is used up. */
	public void drink() {
		ItemStack held = inventory.getItemInMainHand();
		// The item is used up even in creative mode, unlike vanilla.
		if (!world.server.callEvent(new PlayerItemConsumeEvent(this, held.clone())).isCancelled()) inventory.useOne(held);
	}

	/** Right-clicks in the air; as for any item that does nothing on its own, the event comes once for each hand. */
	public void use() {
		world.server.callEvent(new PlayerInteractEvent(this, Action.RIGHT_CLICK_AIR, EquipmentSlot.HAND));
		world.server.callEvent(new PlayerInteractEvent(this, Action.RIGHT_CLICK_AIR, EquipmentSlot.OFF_HAND));
	}
}
