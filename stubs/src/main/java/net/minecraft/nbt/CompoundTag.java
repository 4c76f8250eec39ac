// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.UUID;

/**
 * Missing keys give null, or throw for floats; Minecraft's getters mostly return defaults.
 */
public class CompoundTag extends HashMap<String, Object> {
    public void m_128365_(String key, Object tag) {
        put(key, tag);
    }

    public void m_128359_(String key, String value) {
        put(key, value);
    }

    public void m_128350_(String key, float value) {
        put(key, value);
    }

    public void m_128362_(String key, UUID value) {
        put(key, value);
    }

    public CompoundTag m_128469_(String key) {
        return (CompoundTag) get(key);
    }

    public String m_128461_(String key) {
        return (String) get(key);
    }

    public float m_128457_(String key) {
        return (Float) get(key);
    }

    public UUID m_128342_(String key) {
        return (UUID) get(key);
    }

    public ListTag m_128437_(String key, int type) {
        return (ListTag) get(key);
    }
}
