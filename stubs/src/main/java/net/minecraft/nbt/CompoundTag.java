// Stand-in for Minecraft's compound tag: named ints, as properties.
package net.minecraft.nbt;

import java.util.Properties;

public class CompoundTag {
    public final Properties values = new Properties();

    public void m_128405_(String key, int value) {
        values.setProperty(key, String.valueOf(value));
    }

    public int m_128451_(String key) {
        return Integer.parseInt(values.getProperty(key, "0"));
    }
}
