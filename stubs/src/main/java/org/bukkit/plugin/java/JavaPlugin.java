// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    private final File configFile = new File("plugins/" + description.get("name"), "config.yml");
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public void onEnable() {
    }

    public Command getCommand(String name) {
        return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
    }

    public FileConfiguration getConfig() {
        if (config == null)
            config = new FileConfiguration(configFile, getClass().getResourceAsStream("/config.yml"));
        return config;
    }

    public void saveConfig() {
        getConfig().save();
    }

    /**
     * Writes the parsed defaults through saveConfig, unlike Bukkit, which copies the bundled
     * config.yml file as it is.
     */
    public void saveDefaultConfig() {
        if (!configFile.exists())
            saveConfig();
    }
}
