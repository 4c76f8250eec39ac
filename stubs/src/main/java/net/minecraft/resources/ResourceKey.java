// Stand-in for Minecraft's ResourceKey: keys are equal when their locations are.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation m_135782_) {
    public static <T> ResourceKey<T> m_135785_(ResourceKey<?> registry, ResourceLocation location) {
        return new ResourceKey<>(location);
    }
}
