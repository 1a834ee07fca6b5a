// Stand-in for the Bukkit API.
package org.bukkit;

public final class ChatColor {

    public static final String AQUA = "\u00a7b", GOLD = "\u00a76", WHITE = "\u00a7f";

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Unlike Bukkit, this stub leaves the code letter's case unchanged instead of lowercasing
        // it.
        return text.replaceAll(altColorChar + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
