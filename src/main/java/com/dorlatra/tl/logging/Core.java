/*
 * Appends a timestamped line to a text file in the plugin's data folder for server start and stop,
 * player joins and quits, block breaks and places, chat and commands. Every call passes the name
 * "server", so all entries go to server.txt. onEnable stores the instance in the static field and
 * registers it as its own listener.
 */
package com.dorlatra.tl.logging;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.LocalDateTime;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener{
    static Core core;

    /**
     * Returns the instance stored by onEnable once the plugin has been enabled.
     */
    public static Core getHandle(){
        if(core == null){
            core = new Core();
        }
        return core;
    }

    /**
     * Writes to the data folder under the given name plus ".txt", creating parent folders first.
     * The file is opened in append mode on each call, so earlier lines are kept. An IOException is
     * only printed to standard output, and that message is lost.
     */
    public void log(String file, String message){
        File logFile = new File(getDataFolder(), file + ".txt");
        if(!logFile.exists()){
            logFile.getParentFile().mkdirs();
            try{
                logFile.createNewFile();
            }catch (IOException e){
                System.out.println("Exception @ " + e.getMessage());
            }
        }
        try{
            FileWriter fw = new FileWriter(logFile, true);
            PrintWriter pw = new PrintWriter(fw);
            // LocalDateTime.now() prints in ISO-8601 local form inside the brackets.
            pw.println("[" + LocalDateTime.now() + "] " + message);
            pw.flush();
            pw.close();
        }catch (IOException e){
            System.out.println("Exception @ " + e.getMessage());
        }
    }

    @Override
    public void onEnable() {
        // Set before the first log call so that getHandle returns this enabled instance.
        core = this;
        log("server", "Server Started.");
        Bukkit.getPluginManager().registerEvents(this, this);
        getConfig().options().copyDefaults(true);
        // Stores the key "*" as true, then writes the config file to disk.
        getConfig().set("*", true);
        saveConfig();
    }

    @Override
    public void onDisable() {
        log("server", "Server Stopped");
    }

    @EventHandler
    public void on(PlayerJoinEvent e){
        log("server", "Player " + e.getPlayer().getName() + " Joined.");
        // A first-time player gets this second line after the normal join line.
        if(!e.getPlayer().hasPlayedBefore()){
            log("server", "New Player " + e.getPlayer().getName() + " Joined for the first time.");
            return;
        }
    }

    @EventHandler
    public void on(PlayerQuitEvent e){
        log("server", "Player " + e.getPlayer().getName() + " Left.");
    }

    @EventHandler
    public void on(BlockBreakEvent e){
        log("server", "Player " + e.getPlayer().getName() + " Broke Block (" + e.getBlock().getType().getId() + ")");
    }

    @EventHandler
    public void on(BlockPlaceEvent e){
        log("server", "Player " + e.getPlayer().getName() + " Placed Block (" + e.getBlock().getType().getId() + ")");
    }

    @EventHandler
    public void on(AsyncPlayerChatEvent e){
        // Uses the display name, while the other handlers use the account name.
        log("server", "[CHAT] " + e.getPlayer().getDisplayName() + ": " + e.getMessage());
    }

    @EventHandler
    public void on(PlayerCommandPreprocessEvent e){
        // The message is the full typed command, including its slash and arguments. It is logged
        // before the command runs, whether or not the command exists.
        log("server", "[COMMAND] " + e.getPlayer().getName() + " did/tried command " + e.getMessage());
    }

}
