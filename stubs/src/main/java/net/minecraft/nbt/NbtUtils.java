// Stand-in for Minecraft's NbtUtils.
package net.minecraft.nbt;

import net.minecraft.core.BlockPos;

public class NbtUtils {
    public static CompoundTag m_129224_(BlockPos pos) {
        CompoundTag tag = new CompoundTag();
        tag.put("X", pos.m_123341_());
        tag.put("Y", pos.m_123342_());
        tag.put("Z", pos.m_123343_());
        return tag;
    }

    public static BlockPos m_129239_(CompoundTag tag) {
        // A missing key throws here, whereas Minecraft reads it as zero.
        return new BlockPos((Integer) tag.get("X"), (Integer) tag.get("Y"), (Integer) tag.get("Z"));
    }
}
