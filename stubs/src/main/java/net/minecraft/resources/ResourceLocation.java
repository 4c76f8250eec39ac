// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

/**
 * Unlike Minecraft, ids go unvalidated.
 */
public record ResourceLocation(String id) {
    public static ResourceLocation m_135820_(String id) {
        return new ResourceLocation(id.contains(":") ? id : "minecraft:" + id);
    }

    @Override
    public String toString() {
        return id;
    }
}
