// Stand-in for Minecraft's DimensionDataStorage: saved data in <folder>/<name>.dat.
package net.minecraft.world.level.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final File folder;
    private final Map<String, SavedData> cache = new HashMap<>();

    public DimensionDataStorage(File folder) {
        this.folder = folder;
    }

    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, key -> {
            File file = new File(folder, key + ".dat");
            if (!file.exists()) return create.get();
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return load.apply((CompoundTag) in.readObject());
            } catch (IOException | ClassNotFoundException e) {
                // An unreadable file throws here; Minecraft logs the error and creates fresh data.
                throw new RuntimeException(e);
            }
        });
    }

    public void save() throws IOException {
        for (Map.Entry<String, SavedData> entry : cache.entrySet()) {
            entry.getValue().save(new File(folder, entry.getKey() + ".dat"));
        }
    }
}
