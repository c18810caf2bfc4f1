// Stand-in for Mekanism's MekaSuit: the worn suit's energy, one unit per point of damage absorbed.
package mekanism.common.item.gear;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

public class ItemMekaSuitArmor {
    public static double energy;

    public static float getDamageAbsorbed(Player player, DamageSource source, float amount) {
        double absorbed = Math.min(energy, amount);
        energy -= absorbed;
        return (float) (absorbed / amount);
    }
}
