// Stand-in for Forge's LivingAttackEvent: the entity attacked, the damage source and amount.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;

public record LivingAttackEvent(Object getEntity, DamageSource getSource, float getAmount) {}
