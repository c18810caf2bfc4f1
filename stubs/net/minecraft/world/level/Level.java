// Stand-in for Minecraft's Level: whether it is the client side.
package net.minecraft.world.level;

public record Level(boolean m_5776_) {}
