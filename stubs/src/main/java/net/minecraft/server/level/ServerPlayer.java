// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.core.BlockPos;

public class ServerPlayer {
    private final UUID uuid;
    private ServerLevel level;
    private double x, y, z;
    private float yRot, xRot;

    public ServerPlayer(String name, ServerLevel level) {
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.level = level;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public ServerLevel m_284548_() {
        return level;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public float m_146909_() {
        return xRot;
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /**
     * Prints dimension, coordinates, yRot and xRot for the tests; Minecraft's entity toString
     * differs.
     */
    @Override
    public String toString() {
        return level.m_46472_().m_135782_() + " " + x + " " + y + " " + z + " " + yRot + " " + xRot;
    }
}
