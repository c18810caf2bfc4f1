// Stand-in for Minecraft's ResourceLocation: an id that prints as namespace:path.
package net.minecraft.resources;

public record ResourceLocation(String id) {
    @Override
    public String toString() { return id; }
}
