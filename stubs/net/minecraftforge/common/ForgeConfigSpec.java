// Stand-in.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public record ForgeConfigSpec(Map<String, String> file) {
    /**
     * Reads plain key = value lines here, whereas Forge reads TOML files.
     */
    public void load(List<String> lines) {
        file.clear();
        for (String line : lines) {
            String[] pair = line.split("=", 2);
            if (pair.length == 2 && !line.trim().startsWith("#")) file.put(pair[0].trim(), pair[1].trim());
        }
    }

    public static class Builder {
        private final Map<String, String> file = new HashMap<>();

        /**
         * Forge keeps this comment for the config file; here it is dropped.
         */
        public Builder comment(String comment) { return this; }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) { return new IntValue(file, name, defaultValue, min, max); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(file); }
    }

    // The loaded value, or the default in its place.
    public record IntValue(Map<String, String> file, String name, int defaultValue, int min, int max) {
        public int get() {
            try {
                int value = Integer.parseInt(file.get(name));
                return value < min || value > max ? defaultValue : value;
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
    }
}
