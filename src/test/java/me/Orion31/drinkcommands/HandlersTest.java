/*
 * Tests PotionHandler and StringBuilderHandler directly, with no server. The @Before clear empties
 * the static registry, so each test starts with no potions.
 */
package me.Orion31.drinkcommands;

import static org.junit.Assert.*;

import me.Orion31.drinkcommands.handlers.PotionHandler;
import me.Orion31.drinkcommands.handlers.StringBuilderHandler;

import org.junit.Before;
import org.junit.Test;

public class HandlersTest {

	@Before
	public void clear() {
		PotionHandler.clear();
	}

	@Test
	public void potionNamesAreCaseInsensitive() {
		assertTrue(PotionHandler.addNoTrim("Boom", "say hi"));
		assertTrue(PotionHandler.contains("bOOM"));
		assertEquals("say hi", PotionHandler.commandOf("BOOM"));
		assertEquals("", PotionHandler.commandOf("nope"));
		assertTrue(PotionHandler.removePotion("BOOM"));
		assertFalse(PotionHandler.removePotion("boom"));
	}

	@Test
	public void addPotionRefusesAnExistingNameAndDropsTheLastCharacter() {
		// addPotion drops the last character, so "say hi!" is stored as "say hi". Both add methods
		// refuse an existing name in any case.
		assertTrue(PotionHandler.addPotion("boom", "say hi!"));
		assertEquals("say hi", PotionHandler.commandOf("boom"));
		assertFalse(PotionHandler.addPotion("BOOM", "say bye "));
		assertFalse(PotionHandler.addNoTrim("Boom", "say bye"));
		assertEquals("say hi", PotionHandler.commandOf("boom"));
	}

	@Test
	public void skipOneJoinsAllButTheFirst() {
		// skipOne joins the words after the first, each followed by a space, so a single word
		// gives an empty string.
		assertEquals("say hi ", new StringBuilderHandler().skipOne(new String[] {"boom", "say", "hi"}));
		assertEquals("", new StringBuilderHandler().skipOne(new String[] {"boom"}));
	}
}
