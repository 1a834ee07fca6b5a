/*
 * Handles the tpspawn command. A bare call, help or ? prints the usage lines. The set subcommand
 * stores the player's position, facing and world name in the plugin configuration and saves it,
 * and go reads those values back and teleports the player there. The configuration object is
 * fetched once in the constructor, so set writes and go reads the same in-memory values, and
 * saveConfig writes them to disk. Most replies are read from messages.* keys, with '&' colour
 * codes translated.
 */
package me.Maxime6678.TeleportToSpawnOnJoin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class CommandMain implements CommandExecutor {

    /**
     * Obtained once from the plugin at construction and reused for every command call, so later
     * writes and reads go through this same object.
     */
    private FileConfiguration config;
    private Main pl;

    public CommandMain(Main main) {
        this.pl = main;
        this.config = pl.getConfig();
    }

    /**
     * Returns true whenever the typed label is tpspawn, in any letter case, so Bukkit shows no
     * usage text for any subcommand. It returns false for any other label routed to this executor.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (label.equalsIgnoreCase("tpspawn")) {
            if (args.length == 0) {
                sender.sendMessage(ChatColor.GOLD + "------------------- TpSpawn v1.0 -------------------");
                sender.sendMessage(ChatColor.AQUA + "/tpspawn help" + ChatColor.WHITE + " - See help");
                sender.sendMessage(ChatColor.AQUA + "/tpspawn set" + ChatColor.WHITE + " - Set spawn");
                sender.sendMessage(ChatColor.AQUA + "/tpspawn go" + ChatColor.WHITE + " - Go to spawn");
            } else {
                if (args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("?")) {
                    sender.sendMessage(ChatColor.GOLD + "------------------- TpSpawn v1.0 -------------------");
                    sender.sendMessage(ChatColor.AQUA + "/tpspawn help" + ChatColor.WHITE + " - See help");
                    sender.sendMessage(ChatColor.AQUA + "/tpspawn set" + ChatColor.WHITE + " - Set spawn");
                    sender.sendMessage(ChatColor.AQUA + "/tpspawn go" + ChatColor.WHITE + " - Go to spawn");
                } else if (args[0].equalsIgnoreCase("set")) {
                    // The console check comes before the permission check, so a console sender
                    // gets the fixed console message and never the permission message.
                    if (sender instanceof Player) {
                        if (sender.hasPermission("tpspawn.set")) {
                            Player p = (Player) sender;
                            // x, y and z are stored as doubles under locations.spawn, and the
                            // world is stored by name rather than as an object.
                            this.config.set("locations.spawn.x", p.getLocation().getX());
                            this.config.set("locations.spawn.y", p.getLocation().getY());
                            this.config.set("locations.spawn.z", p.getLocation().getZ());
                            this.config.set("locations.spawn.pitch", p.getLocation().getPitch());
                            this.config.set("locations.spawn.yaw", p.getLocation().getYaw());
                            this.config.set("locations.spawn.worldName", p.getWorld().getName());
                            // Without this save the new spawn would only live in memory.
                            pl.saveConfig();
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.config.getString("messages.set")));
                        } else {
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.config.getString("messages.perm")));
                        }
                    } else {
                        sender.sendMessage("This command canno't execute by Console");
                    }
                } else if (args[0].equalsIgnoreCase("go")) {
                    if (sender instanceof Player) {
                        if (sender.hasPermission("tpspawn.go")) {
                            // An existing x entry is the marker that set has run at least once.
                            // Before that, go replies with the no-set message and does not
                            // teleport.
                            if (this.config.getString("locations.spawn.x") != null) {
                                Player p = (Player) sender;
                                double x = this.config.getDouble("locations.spawn.x");
                                double y = this.config.getDouble("locations.spawn.y");
                                double z = this.config.getDouble("locations.spawn.z");
                                // The configuration hands back doubles, while Location takes pitch
                                // and yaw as floats, so both are cast down.
                                float pitch = (float) this.config.getDouble("locations.spawn.pitch");
                                float yaw = (float) this.config.getDouble("locations.spawn.yaw");
                                String monde = this.config.getString("locations.spawn.worldName");
                                // The world is looked up by its stored name each time go runs.
                                World world = Bukkit.getWorld(monde);
                                // The Location constructor takes yaw before pitch, the reverse of
                                // the order in which they are read above.
                                p.teleport(new Location(world, x, y, z, yaw, pitch));
                                // getBoolean yields false when messages.go.use is absent, so the
                                // confirmation is sent only when it is explicitly enabled.
                                if (this.config.getBoolean("messages.go.use"))
                                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.config.getString("messages.go.message")));
                            } else {
                                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.config.getString("messages.no-set")));
                            }
                        } else {
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.config.getString("messages.perm")));
                        }
                    } else {
                        sender.sendMessage("This command canno't execute by Console");
                    }
                } else {
                    // Any other first argument, such as foo, falls through to the unknown-command
                    // message.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.config.getString("messages.unknown")));
                }
            }
            return true;
        }
        return false;
    }
}
