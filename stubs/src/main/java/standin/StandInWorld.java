// Stand-in of the Minecraft server.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/** One flat world: the ground is at y = 64, spawn is at (0, 64, 0), and no block is ever broken. */
public class StandInWorld implements World {
	public static final double GROUND = 64;
	final StandInServer server;
	final List<StandInEntity> entities = new ArrayList<>();

	StandInWorld(StandInServer server) {
		this.server = server;
	}

	public boolean createExplosion(Location loc, float power) {
		server.record("explosion of power " + power + " at " + loc);
		return true;
	}

	public Item dropItem(Location location, ItemStack item) {
		server.record("dropped item " + item + " at " + location);
		return new StandInEntity.Thing(this, "Item", location);
	}

	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		server.record("spawned " + clazz.getSimpleName() + " at " + location);
		// Any class gets a dropped-item-and-potion entity, so the cast fails for other types,
		// unlike Bukkit.
		return clazz.cast(new StandInEntity.Thing(this, clazz.getSimpleName(), location));
	}

	void tick() {
		for (StandInEntity e : new ArrayList<>(entities)) e.tick();
	}
}
