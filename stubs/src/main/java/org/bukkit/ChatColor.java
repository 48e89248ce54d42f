// Stand-in of the Minecraft server.
package org.bukkit;

public enum ChatColor {
	DARK_BLUE('1'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), WHITE('f'), BOLD('l'), RESET('r');

	private static final String CODES = "[0-9A-FK-ORa-fk-or]";
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}

	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll("\u00A7" + CODES, "");
	}

	/**
	 * Keeps the code letter's case, unlike Bukkit, which lowercases it.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll(java.util.regex.Pattern.quote(String.valueOf(altColorChar)) + "(?=" + CODES + ")", "\u00A7");
	}
}
