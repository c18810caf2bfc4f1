// Stand-in for Minecraft's DamageSource: its damage type holder and message id.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

public record DamageSource(Holder<DamageType> m_269150_, String m_19385_) {}
