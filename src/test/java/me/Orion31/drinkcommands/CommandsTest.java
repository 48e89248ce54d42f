/*
 * Drives each DrinkCommands command through dispatchCommand as the op Steve, the plain player Alex
 * or the console. It then checks the reply from last, the PotionHandler registry and the potions
 * placed in inventories. Every test starts with an empty registry, so a potion exists only once
 * dcc has made it.
 */
package me.Orion31.drinkcommands;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import me.Orion31.drinkcommands.handlers.PotionHandler;

import org.junit.Test;

import standin.StandInServer;

public class CommandsTest extends PluginTest {

	@Test
	public void everyCommandAnswersByNameAndAlias() {
		run(steve, "dcc boom say hi");
		// Each full name is followed by its alias, and every one must answer with the prefixed
		// message.
		for (String command : "DrinkCommands dc DrinkCommandscreate dcc DrinkCommandsremove dcr DrinkCommandsget dcg DrinkCommandslist dcl DrinkCommandsclear".split(" ")) {
			// Clearing first means a command that sends nothing makes last throw instead of
			// passing on the previous reply.
			steve.messages.clear();
			run(steve, command);
			assertTrue(command, last(steve).startsWith("Drink Commands "));
		}
	}

	@Test
	public void createStoresThePotionAndGivesIt() {
		run(steve, "dcc boom say hi");
		// The reply ends with a space ("say hi "), but the stored command does not, because
		// addPotion drops the final character.
		assertEquals("Drink Commands Created potion boom that will run the command /say hi ", last(steve));
		assertEquals("say hi", PotionHandler.commandOf("boom"));
		// The new potion goes to Steve's first slot, 0, under the name as typed.
		assertEquals("boom", steve.inventory.slots[0].getItemMeta().getDisplayName());
		// A name that differs only in case replaces the old command instead of being refused, so
		// the registry keeps one key.
		run(steve, "dcc Boom say bye");
		assertEquals("say bye", PotionHandler.commandOf("boom"));
		assertEquals(1, PotionHandler.keySet().size());
	}

	@Test
	public void removeDeletesThePotion() {
		run(steve, "dcc boom say hi");
		// Removal matches in any case, and the reply repeats the name as typed.
		run(steve, "dcr BOOM");
		assertEquals("Drink Commands Removed potion BOOM", last(steve));
		assertTrue(PotionHandler.empty());
	}

	@Test
	public void listShowsEachPotionWithItsCommand() {
		run(steve, "dcc boom say hi");
		run(steve, "dcc up dc:launch");
		run(steve, "dcl");
		assertTrue(last(steve).contains("Potion boom will run the command /say hi.\n"));
		assertTrue(last(steve).contains("Potion up will run the command /dc:launch.\n"));
	}

	@Test
	public void getGivesThePotionToOneselfOrAnother() {
		run(steve, "dcc boom say hi");
		run(steve, "dcg boom");
		// Slot 0 still holds the potion from dcc, so the second copy fills slot 1.
		assertEquals("boom", steve.inventory.slots[1].getItemMeta().getDisplayName());
		// The target alex is matched to Alex, and the item takes the name Boom as typed, not as
		// stored.
		run(steve, "dcg Boom alex");
		assertEquals("Boom", alex.inventory.slots[0].getItemMeta().getDisplayName());
		assertEquals("Drink Commands Steve gave you the potion Boom", last(alex));
		assertEquals("Drink Commands Alex was given the potion Boom", last(steve));
	}

	@Test
	public void dcTellsTheVersionAndHelp() {
		run(steve, "dc");
		assertEquals("Drink Commands version " + plugin.getDescription().getVersion() + " by PluginMaker!\nDo /dc help for help.", last(steve));
		run(steve, "dc help");
		// Index 0 holds the reply to the plain dc, so index 1 is the help header, compared raw
		// with its colour codes.
		assertEquals("\u00a71-------\u00a77[\u00a70Drink Commands Help\u00a77]\u00a71---------", steve.messages.get(1));
		assertEquals("/dc Get the version and author of this plugin /dc", last(steve));
	}

	@Test
	public void clearEmptiesTheListForPlayersAndTheConsole() {
		run(steve, "dcc boom say hi");
		run(steve, "DrinkCommandsclear");
		assertEquals("Drink Commands Cleared Potions List!", last(steve));
		assertTrue(PotionHandler.empty());
		run(steve, "dcc boom say hi");
		// Clearing also works from the console, which dcc ignores.
		server.dispatchCommand(server.console, "DrinkCommandsclear");
		assertTrue(PotionHandler.empty());
	}

	@Test
	public void disableSavesEveryPotionAndTheNextEnableLoadsThem() throws Exception {
		run(steve, "dcc boom say hi");
		run(steve, "dcc kick kick %player% -s");
		server.disablePlugins();
		String saved = new String(Files.readAllBytes(new File(folder.getRoot(), "DrinkCommands/config.yml").toPath()));
		assertTrue(saved, saved.contains("- boom-say hi\n") && saved.contains("- kick-kick %player% -s\n"));
		PotionHandler.clear();
		// A new server loads the plugin from the same folder, so the potions can only come back
		// from config.yml. The entry kick-kick %player% -s returns as name kick and command kick
		// %player% -s, so only the first hyphen separates the two.
		new StandInServer().loadPlugin(getClass().getClassLoader(), folder.getRoot());
		assertEquals("say hi", PotionHandler.commandOf("boom"));
		assertEquals("kick %player% -s", PotionHandler.commandOf("kick"));
	}

	@Test
	public void commandsRefuseWithoutPermissionAndIgnoreTheConsole() {
		// Each entry pairs a command with the permission its refusal names, for example dcc:create
		// expects DrinkCommands.create, because Alex is not op.
		for (String command : "dcc:create dcr:remove dcg:get dcl:list DrinkCommandsclear:clear".split(" ")) {
			run(alex, command.split(":")[0]);
			assertEquals("Drink Commands You do not have the permission DrinkCommands." + command.split(":")[1], last(alex));
		}
		alex.messages.clear();
		// For a player without permission, help sends no message at all.
		run(alex, "dc help");
		assertTrue(alex.messages.isEmpty());
		server.dispatchCommand(server.console, "dcc boom say hi");
		assertTrue(PotionHandler.empty());
	}

	@Test
	public void commandsRefuseWrongUseUnknownPotionsAndOfflinePlayers() {
		run(steve, "dcc boom");
		assertEquals("Drink Commands Incorrect Usage!\nUsage: /dcc <nameOfPotion> <commandToRun>", last(steve));
		run(steve, "dcr");
		assertEquals("Drink Commands Incorrect Usage!\nUsage: /dcr <nameOfPotion>", last(steve));
		// dcg takes one or two arguments, so three is wrong usage.
		run(steve, "dcg a b c");
		assertEquals("Drink Commands Incorrect Usage!\nUsage: /dcg <nameOfPotion> <playerToGive = you>", last(steve));
		run(steve, "dcl");
		assertEquals("Drink Commands There are no potions to display!", last(steve));
		run(steve, "dcr nope");
		assertEquals("Drink Commands Potion nopeDoes not exist.", last(steve));
		run(steve, "dcg nope");
		assertEquals("Drink Commands Potion nope does not exist.", last(steve));
		run(steve, "dcc boom say hi");
		// Bob never joined, so dcg reports him offline.
		run(steve, "dcg boom Bob");
		assertEquals("Drink Commands Player is offline.", last(steve));
	}
}
