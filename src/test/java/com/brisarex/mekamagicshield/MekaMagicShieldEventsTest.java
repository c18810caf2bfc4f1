/*
 * Checks that the mod's attack handler spends MekaSuit energy on magic hits and on nothing else.
 * Each case goes through drained, which resets the static suit energy, builds a damage source from
 * an optional registry key and a message id, and posts it to onLivingAttack. It then reports how
 * much energy was spent. SURVIVOR is a server-side player that is neither creative nor spectator.
 */
package com.brisarex.mekamagicshield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Optional;
import mekanism.common.item.gear.ItemMekaSuitArmor;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import org.junit.Test;

public class MekaMagicShieldEventsTest {
    private static final Player SURVIVOR = new Player(new Level(false), false, false);

    private static double drained(Player player, String key, String messageId, float amount) {
        // Energy is static, so it is reset before every call to keep cases independent.
        ItemMekaSuitArmor.energy = 1e6;
        // A null key gives a holder without a registry key, leaving only the message id to
        // classify the hit.
        Holder<DamageType> type = new Holder<>(key == null
                ? Optional.empty() : Optional.of(new ResourceKey<>(new ResourceLocation(key))));
        MekaMagicShieldEvents.onLivingAttack(new LivingAttackEvent(player, new DamageSource(type, messageId), amount));
        return 1e6 - ItemMekaSuitArmor.energy;
    }

    @Test
    public void modsTomlDeclaresTheModId() throws Exception {
        byte[] toml = getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes();
        assertTrue(new String(toml, StandardCharsets.UTF_8).contains("modId=\"" + MekaMagicShield.MODID + "\""));
    }

    @Test
    public void magicHitDrains149TimesItsDamage() {
        // 4 damage should spend 149 × 4 = 596 energy.
        assertEquals(596, drained(SURVIVOR, "minecraft:magic", "generic", 4), 0);
        // With no key, the "indirectMagic" message id still counts as magic: 149 × 2 = 298.
        assertEquals(298, drained(SURVIVOR, null, "indirectMagic", 2), 0);
    }

    @Test
    public void otherHitsDrainNothing() {
        // The key names fall damage, so the "magic" message id alone triggers no drain.
        assertEquals(0, drained(SURVIVOR, "minecraft:fall", "magic", 4), 0);
        assertEquals(0, drained(SURVIVOR, "minecraft:magic", "magic", 0), 0);
        // The level flag marks the client side, where nothing is drained.
        assertEquals(0, drained(new Player(new Level(true), false, false), "minecraft:magic", "magic", 4), 0);
        // Creative player.
        assertEquals(0, drained(new Player(new Level(false), true, false), "minecraft:magic", "magic", 4), 0);
        // Spectator player.
        assertEquals(0, drained(new Player(new Level(false), false, true), "minecraft:magic", "magic", 4), 0);
    }
}
