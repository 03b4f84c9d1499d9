// Bukkit stand-in: a server, which is its own plugin manager.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit{
    static List<Listener> listeners = new ArrayList<>();

    public static Bukkit getPluginManager(){
        return new Bukkit();
    }

    /**
     * The plugin argument is ignored here, while Bukkit ties each listener to its plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin){
        listeners.add(listener);
    }

    static void callEvent(Object event) throws Exception{
        for(Listener listener : listeners){
            for(Method method : listener.getClass().getMethods()){
                if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)){
                    method.invoke(listener, event);
                }
            }
        }
    }

    /**
     * Bukkit has no such method; here it replays one fixed session through the plugin.
     */
    public static void main(String[] args) throws Exception{
        Properties yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(args[0], yml.getProperty("name"));
        plugin.onEnable();
        Player steve = new Player("Steve", "[Admin] Steve", false);
        Block stone = new Block(Material.STONE);
        callEvent(new PlayerJoinEvent(steve));
        callEvent(new AsyncPlayerChatEvent(steve, "hi"));
        callEvent(new PlayerCommandPreprocessEvent(steve, "/spawn"));
        callEvent(new BlockBreakEvent(stone, steve));
        callEvent(new BlockPlaceEvent(stone, steve));
        callEvent(new PlayerQuitEvent(steve));
        callEvent(new PlayerJoinEvent(new Player("Steve", "[Admin] Steve", true)));
        plugin.onDisable();
    }
}
