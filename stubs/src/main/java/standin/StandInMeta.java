// Stand-in of the Minecraft server.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;

/** An item's meta: its display name and, for potions, its custom effects. */
public class StandInMeta implements PotionMeta {
	private String displayName;
	private List<PotionEffect> effects = new ArrayList<>();

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
		// The overwrite flag is ignored and a duplicate type is added; Bukkit replaces or refuses
		// it.
		return effects.add(effect);
	}

	@Override
	public StandInMeta clone() {
		StandInMeta copy = new StandInMeta();
		copy.displayName = displayName;
		copy.effects = new ArrayList<>(effects);
		return copy;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof StandInMeta && Objects.equals(displayName, ((StandInMeta) obj).displayName)
				&& effects.equals(((StandInMeta) obj).effects);
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, effects);
	}

	@Override
	public String toString() {
		return "name " + displayName + " effects " + effects;
	}
}
