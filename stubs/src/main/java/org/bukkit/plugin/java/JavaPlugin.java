// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.LinkedHashMap;

public abstract class JavaPlugin{
    public File dataFolder;

    private final Configuration config = new Configuration();

    public static class Configuration extends LinkedHashMap<String, Object>{
        public Configuration options(){
            return this;
        }

        /**
         * This does nothing here, whereas Bukkit keeps the flag so that defaults are copied into
         * the configuration.
         */
        public void copyDefaults(boolean copy){
        }

        public void set(String path, Object value){
            put(path, value);
        }
    }

    public File getDataFolder(){
        return dataFolder;
    }

    public Configuration getConfig(){
        return config;
    }

    public void saveConfig(){
        try(PrintWriter pw = new PrintWriter(new File(dataFolder, "config.yml"))){
            config.forEach((path, value) -> pw.println("'" + path + "': " + value));
        }catch (IOException e){
            System.out.println("Exception @ " + e.getMessage());
        }
    }

    public abstract void onEnable();

    public abstract void onDisable();
}
