/*
 * Base type for built-in drink effects, each applied to one player through perform.
 */
package me.Orion31.drinkcommands.handlers.commands;

import org.bukkit.entity.Player;

public abstract class CommandHandler {
	public abstract void perform(Player p);
}
