// Stand-in for the Bukkit API: a YAML file loaded with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {

    /**
     * Bukkit's FileConfiguration is abstract; this stub parses YAML straight from a stream.
     */
    public FileConfiguration(InputStream in) throws IOException {
        super(load(in));
    }

    private static Map<?, ?> load(InputStream in) throws IOException {
        try (InputStream stream = in) {
            Map<?, ?> values = new Yaml().load(stream);
            return values == null ? new HashMap<Object, Object>() : values;
        }
    }
}
