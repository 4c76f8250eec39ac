// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public record ServerLevel(MinecraftServer m_7654_, ResourceKey<Level> m_46472_) implements Level {
    /**
     * Every level shares one storage, unlike Minecraft.
     */
    public DimensionDataStorage m_8895_() {
        return m_7654_.storage;
    }
}
