/*
 * Saves a configuration to a file, first creating any missing parent folders, and prints rather
 * than throws any IOException.
 */
package MeldeRen;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;

public class FileUtils {

    public static void save(File file, FileConfiguration configuration) {
        file.getParentFile().mkdirs();
        try {
            configuration.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
