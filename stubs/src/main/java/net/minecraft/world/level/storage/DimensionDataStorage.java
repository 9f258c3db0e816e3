// Stand-in for Minecraft's data storage: <folder>/<name>.dat properties files.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Data is kept as Properties text through CompoundTag.values, not the compressed NBT that
 * Minecraft writes to its .dat files.
 */
public class DimensionDataStorage {
    private final Path folder;
    private final Map<String, SavedData> cache = new HashMap<>();

    public DimensionDataStorage(Path folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, key -> {
            Path file = folder.resolve(key + ".dat");
            if (!Files.exists(file)) {
                return create.get();
            }
            CompoundTag tag = new CompoundTag();
            try (Reader reader = Files.newBufferedReader(file)) {
                tag.values.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return load.apply(tag);
        });
    }

    public void save() throws IOException {
        Files.createDirectories(folder);
        for (Map.Entry<String, SavedData> entry : cache.entrySet()) {
            if (entry.getValue().dirty) {
                try (Writer writer = Files.newBufferedWriter(folder.resolve(entry.getKey() + ".dat"))) {
                    entry.getValue().m_7176_(new CompoundTag()).values.store(writer, entry.getKey());
                }
                entry.getValue().dirty = false;
            }
        }
    }
}
