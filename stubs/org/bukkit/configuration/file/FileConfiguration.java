// Stand-in for the Bukkit API's FileConfiguration, with flat keys.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    /**
     * Returns the configuration itself, where Bukkit returns a separate options object.
     */
    public FileConfiguration options() {return this;}

    public void copyDefaults(boolean value) {copyDefaults = value;}

    public void addDefault(String path, Object value) {defaults.put(path, value);}

    public String getString(String path) {
        return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
    }

    public void save(File file) throws IOException {
        Map<String, Object> saved = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
        saved.putAll(values);
        Files.writeString(file.toPath(), new Yaml().dumpAsMap(saved));
    }
}
