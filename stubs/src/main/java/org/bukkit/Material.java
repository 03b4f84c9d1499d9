// Bukkit stand-in.
package org.bukkit;

public enum Material{
    AIR, STONE;

    public int getId(){
        // Ordinal here, unlike Bukkit's stored ID.
        return ordinal();
    }
}
