// Stand-in for Forge's part: starts the mod and posts a LivingAttackEvent per DAMAGE_TYPE AMOUNT
// pair of the arguments on a survival, server-side player wearing a charged MekaSuit.
package net.minecraftforge.fml;

import com.brisarex.mekamagicshield.MekaMagicShield;
import com.brisarex.mekamagicshield.MekaMagicShieldEvents;
import java.util.Optional;
import mekanism.common.item.gear.ItemMekaSuitArmor;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class ModLoader {
    public static void main(String[] args) {
        new MekaMagicShield();
        Player player = new Player(new Level(false), false, false);
        ItemMekaSuitArmor.energy = 1_000_000;
        for (int i = 0; i + 1 < args.length; i += 2) {
            DamageSource source = new DamageSource(new Holder<>(Optional.of(new ResourceKey<>(new ResourceLocation(args[i])))), args[i]);
            MekaMagicShieldEvents.onLivingAttack(new LivingAttackEvent(player, source, Float.parseFloat(args[i + 1])));
            System.out.println(args[i] + " " + args[i + 1] + ": suit energy left " + ItemMekaSuitArmor.energy);
        }
    }
}
