/*
 * Holds one saved home as a block position tied to a dimension key plus two rotation values, and
 * turns it into an NBT compound and back so that PlayerHomes can persist it.
 */
package com.example.examplemod.home;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class HomeData {
    private final GlobalPos pos;
    private final float xRot;
    private final float yRot;

    public HomeData(GlobalPos pos, float xRot, float yRot) {
        this.pos = pos;
        this.xRot = xRot;
        this.yRot = yRot;
    }

    public GlobalPos getPos() { return pos; }
    public float getXRot() { return xRot; }
    public float getYRot() { return yRot; }

    // NBTシリアライズ
    public CompoundTag save(CompoundTag tag) {
        // The dimension is written as the string form of its location and rebuilt from that string
        // in load. The keys "pos", "dimension", "xRot" and "yRot" must therefore match in both
        // methods, and the caller adds its own "name" key to the same tag.
        tag.m_128365_("pos", NbtUtils.m_129224_(pos.m_122646_()));
        tag.m_128359_("dimension", pos.m_122640_().m_135782_().toString());
        tag.m_128350_("xRot", xRot);
        tag.m_128350_("yRot", yRot);
        return tag;
    }

    // NBTデシリアライズ
    public static HomeData load(CompoundTag tag) {
        BlockPos blockPos = NbtUtils.m_129239_(tag.m_128469_("pos"));
        String dimStr = tag.m_128461_("dimension");
        ResourceLocation dimLoc = ResourceLocation.m_135820_(dimStr);
        // The parsed location is wrapped as a level-registry key so that it can later be matched
        // against the server's levels when teleporting.
        ResourceKey<Level> dimKey = ResourceKey.m_135785_(Registries.f_256858_, dimLoc);
        GlobalPos globalPos = GlobalPos.m_122643_(dimKey, blockPos);
        float xRot = tag.m_128457_("xRot");
        float yRot = tag.m_128457_("yRot");
        return new HomeData(globalPos, xRot, yRot);
    }
}
