// Stand-in for Minecraft's ResourceLocation (not rebuilt here): "namespace:path", minecraft when no namespace is given.
package net.minecraft.resources;

public record ResourceLocation(String id) {
    public static ResourceLocation m_135820_(String id) {
        return new ResourceLocation(id.contains(":") ? id : "minecraft:" + id);
    }

    @Override
    public String toString() {
        return id;
    }
}
