// Stand-in of the Minecraft server.
package standin;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

/** An entity that each tick moves by its velocity, under gravity, until it reaches the ground. */
public class StandInEntity implements Entity {
	static final double GRAVITY = 0.08;
	final StandInWorld world;
	final String name;
	private final UUID id = UUID.randomUUID();
	double x, y, z, peak;
	private Vector velocity = new Vector(0, 0, 0);
	private boolean onGround;

	StandInEntity(StandInWorld world, String name, Location at) {
		this.world = world;
		this.name = name;
		x = at.getX();
		y = peak = at.getY();
		z = at.getZ();
		onGround = y <= StandInWorld.GROUND;
		world.entities.add(this);
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public World getWorld() {
		return world;
	}

	public UUID getUniqueId() {
		return id;
	}

	public void setVelocity(Vector v) {
		velocity = v;
		world.server.record("velocity of " + name + " set to " + v);
	}

	public boolean isOnGround() {
		return onGround;
	}

	public void remove() {
		world.entities.remove(this);
	}

	public boolean isValid() {
		return world.entities.contains(this);
	}

	void tick() {
		if (onGround && velocity.getY() <= 0) return;
		onGround = false;
		x += velocity.getX();
		y += velocity.getY();
		z += velocity.getZ();
		// Gravity comes with no air drag here, unlike vanilla living entities, whose vertical
		// speed is also multiplied by 0.98 each tick.
		velocity = new Vector(velocity.getX(), velocity.getY() - GRAVITY, velocity.getZ());
		peak = Math.max(peak, y);
		if (y > StandInWorld.GROUND) return;
		y = StandInWorld.GROUND;
		onGround = true;
		velocity = new Vector(0, 0, 0);
		land(peak - y);
		peak = y;
	}

	/** Called when the entity reaches the ground after falling the given distance. */
	void land(double fallDistance) {
	}

	/** A dropped item or a thrown potion. */
	static class Thing extends StandInEntity implements Item, ThrownPotion {
		int pickupDelay;

		Thing(StandInWorld world, String name, Location at) {
			super(world, name, at);
		}

		public void setPickupDelay(int delay) {
			pickupDelay = delay;
		}

		/**
		 * The item is only recorded and not kept, unlike Bukkit, where it becomes this entity's
		 * item.
		 */
		public void setItem(ItemStack item) {
			world.server.record("item of " + name + " set to " + item);
		}
	}
}
