/*
 * On enable, writes the default config if absent and routes tpspawn to CommandMain.
 */
package me.Maxime6678.TeleportToSpawnOnJoin;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getCommand("tpspawn").setExecutor(new CommandMain(this));
    }
}
