// Stand-in for Minecraft's Holder: the registry key it holds, if any.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public record Holder<T>(Optional<ResourceKey<T>> m_203543_) {}
