// Stand-in for Minecraft's SavedData.
package net.minecraft.world.level.saveddata;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    private boolean dirty;

    public void m_77762_() {
        dirty = true;
    }

    public abstract CompoundTag m_7176_(CompoundTag tag);

    public void save(File file) throws IOException {
        if (!dirty) return;
        file.getParentFile().mkdirs();
        // Java serialization, not Minecraft's compressed NBT file.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(m_7176_(new CompoundTag()));
        }
        dirty = false;
    }
}
