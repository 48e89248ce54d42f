/*
 * Plays out each potion through the players' drink and use helpers and checks the outcome in
 * server.records, inventories, health and chat. A named potion runs its command as the drinker
 * only with drinkcommands.use.<name> or .*. The dc:launch, dc:pvpize, dc:explode and dc:grenades
 * commands each get one test.
 */
package me.Orion31.drinkcommands;

import static org.junit.Assert.*;

import me.Orion31.drinkcommands.listeners.AntiDamageLaunchListener;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.junit.Test;

public class DrinkTest extends PluginTest {

	@Test
	public void drinkingRunsTheCommandAsTheDrinkerWithItsPermission() {
		run(steve, "dcc boom say %player% drank");
		run(steve, "dcg boom Alex");
		// Alex lacks drinkcommands.use.boom, so this drink shows nothing and the gift notice stays
		// his last message.
		alex.drink();
		assertEquals("Drink Commands Steve gave you the potion boom", last(alex));
		alex.grant("drinkcommands.use.boom");
		run(steve, "dcg boom Alex");
		alex.drink();
		// %player% became the drinker's name, and say ran with Alex as sender.
		assertEquals("[Alex] Alex drank", last(alex));
		assertFalse(alex.isOp());
		// The wildcard also covers bang, which is created after the grant.
		alex.grant("drinkcommands.use.*");
		run(steve, "dcc bang say bang");
		run(steve, "dcg bang Alex");
		alex.drink();
		assertEquals("[Alex] bang", last(alex));
	}

	@Test
	public void launchSendsUpAndSparesTheLandingOnce() {
		run(steve, "dcc up dc:launch");
		// dcc left the up potion in Steve's hand. Drinking it sets a velocity of 35 straight up
		// and plays the sound at his spot, (0, 64, 0).
		steve.drink();
		assertTrue(server.records.contains("velocity of Steve set to (0.00, 35.00, 0.00)"));
		assertTrue(server.records.contains("sound ENTITY_WITHER_BREAK_BLOCK to Steve at (0.00, 64.00, 0.00) volume 2.0 pitch 0.0"));
		// After the fall Steve keeps 20 health, and his name has been taken out of noDam.
		server.tick(1000);
		assertTrue(steve.isOnGround());
		assertEquals(20, steve.getHealth(), 0);
		assertTrue(AntiDamageLaunchListener.noDam.isEmpty());
		// A launch by velocity alone adds no name, so this fall is not spared and kills him.
		steve.setVelocity(new Vector(0, 35, 0));
		server.tick(1000);
		assertEquals(0, steve.getHealth(), 0);
		// In creative mode the drink adds no name to noDam; no tick runs, so nothing could have
		// removed one.
		steve.setGameMode(GameMode.CREATIVE);
		run(steve, "dcg up");
		steve.drink();
		assertTrue(AntiDamageLaunchListener.noDam.isEmpty());
	}

	@Test
	public void pvpizeMakesAGodUntilDeath() {
		run(steve, "dcc god dc:pvpize");
		steve.drink();
		run(steve, "dcg god");
		steve.drink();
		// Indexes 0 to 3 of armour hold boots, leggings, chestplate and helmet, each with
		// protection level 100.
		Material[] armour = {Material.DIAMOND_BOOTS, Material.DIAMOND_LEGGINGS, Material.DIAMOND_CHESTPLATE, Material.DIAMOND_HELMET};
		for (int i = 0; i < 4; i++) {
			ItemStack piece = new ItemStack(armour[i]);
			piece.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 100);
			assertEquals(piece, steve.inventory.armour[i]);
		}
		// The axe went through the server's own item copy, so its text ends with the Unbreakable
		// tag.
		assertEquals("GOLD_AXE x1 durability 0 name null effects [] enchantments {DAMAGE_ALL=50, KNOCKBACK=25, FIRE_ASPECT=100} tag {Unbreakable=true}",
				steve.inventory.slots[1].toString());
		assertEquals(80, steve.getMaxHealth(), 0);
		assertEquals("Drink Commands You are now a god!", last(steve));
		// Dying as a god broadcasts the custom message, empties every slot and armour piece and
		// restores max health 20. The next death gets the plain message, so the god state ended.
		steve.setHealth(0);
		assertEquals("Steve died as a god.  GG to the killer!", last(alex));
		assertArrayEquals(new ItemStack[36], steve.inventory.slots);
		assertArrayEquals(new ItemStack[4], steve.inventory.armour);
		assertEquals(20, steve.getMaxHealth(), 0);
		steve.setHealth(0);
		assertEquals("Steve died", last(alex));
	}

	@Test
	public void explodeEmptiesTheHandAndKills() {
		run(steve, "dcc boom dc:explode");
		// A stack of 2 shows that explode empties the whole hand, not just one item. The blast has
		// power 30 at Steve's spot.
		steve.inventory.getItemInMainHand().setAmount(2);
		steve.drink();
		assertEquals(Material.AIR, steve.inventory.getItemInMainHand().getType());
		assertTrue(server.records.contains("explosion of power 30.0 at (0.00, 64.00, 0.00)"));
		assertEquals(0, steve.getHealth(), 0);
	}

	@Test
	public void grenadesAreThrownAndExplodeWhereTheyLand() {
		run(steve, "dcc g dc:grenades");
		steve.drink();
		assertEquals("Slimeball Grenade Potion: Blindness", org.bukkit.ChatColor.stripColor(steve.inventory.slots[1].getItemMeta().getDisplayName()));
		steve.inventory.held = 1;
		steve.use();
		assertEquals(2, steve.inventory.getItemInMainHand().getAmount());
		// After 20 ticks the grenade lands 7 blocks along +z, the one way every location faces.
		// There a power-5 blast and a splash potion of blindness for 1000 ticks at amplifier 5
		// appear.
		server.tick(20);
		assertTrue(server.records.contains("explosion of power 5.0 at (0.00, 64.00, 7.00)"));
		assertTrue(server.records.contains("spawned ThrownPotion at (0.00, 64.00, 7.00)"));
		assertTrue(server.records.contains("item of ThrownPotion set to SPLASH_POTION x1 durability 0 name null effects [BLINDNESS 1000 ticks amplifier 5] enchantments {}"));
		// A plain slime ball is not a grenade, so using it adds no record.
		steve.inventory.setItemInMainHand(new ItemStack(Material.SLIME_BALL));
		int records = server.records.size();
		steve.use();
		assertEquals(records, server.records.size());
	}
}
