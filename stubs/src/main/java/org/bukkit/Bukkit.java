// Stand-in for the Bukkit API and a Minecraft server console.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    /**
     * Makes a new World for any name, even an unknown one, and never returns null, unlike Bukkit,
     * which returns the loaded world or null.
     */
    public static World getWorld(String name) {
        return new World(name);
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Map<String, CommandSender> senders = new HashMap<>(Map.of("console", new CommandSender("console")));
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
            String[] words = line.split(" ");
            if (words.length < 2)
                continue;
            CommandSender sender = senders.computeIfAbsent(words[0], name -> new Player(name, new Location(getWorld("world"), 0, 64, 0, 0, 0)));
            Command command = plugin.getCommand(words[1]);
            if (command != null) {
                command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
            } else if (sender instanceof Player && words[1].equals("op")) {
                sender.setOp(true);
            } else if (sender instanceof Player player && words[1].equals("tp")) {
                double[] d = Arrays.stream(words, 3, 8).mapToDouble(Double::parseDouble).toArray();
                player.teleport(new Location(getWorld(words[2]), d[0], d[1], d[2], (float) d[3], (float) d[4]));
            } else {
                sender.sendMessage("Unknown command: " + words[1]);
            }
            if (sender instanceof Player player)
                System.out.println(words[0] + " is at " + player.getLocation());
        }
    }
}
