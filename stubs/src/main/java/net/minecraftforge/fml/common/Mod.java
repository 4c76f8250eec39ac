// Stand-in for Forge's @Mod (not rebuilt here).
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();
}
