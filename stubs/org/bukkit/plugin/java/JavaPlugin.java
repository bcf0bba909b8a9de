// Stand-in for the Bukkit API's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;

public class JavaPlugin {

    private File dataFolder;

    public File getDataFolder() {return dataFolder;}

    /**
     * Bukkit has no public setter; its plugin loader assigns the data folder.
     */
    public void setDataFolder(File dataFolder) {this.dataFolder = dataFolder;}

    public void onEnable() {}

    public void onDisable() {}
}
