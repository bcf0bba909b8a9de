// Stand-in for the Bukkit API's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration configuration = new YamlConfiguration();
        try (FileInputStream in = new FileInputStream(file)) {
            configuration.values.putAll(Objects.requireNonNullElse(new Yaml().load(in), Map.of()));
        } catch (IOException e) {
            // No file yet: nothing to load.
        }
        return configuration;
    }
}
