// Stand-in for Minecraft's ResourceKey: the location it names.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation m_135782_) {}
