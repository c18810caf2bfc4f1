/*
 * Watches attacks on players and sorts out hits whose damage type id contains any of a set of
 * substrings. For each such hit it calls a Mekanism MekaSuit armor method by reflection, passing
 * the damage multiplied by 149 and discarding the result. getDamageTypeId builds the lowercase id.
 * tryDrainExtraMekaSuitEnergy looks up the method on first use and caches it.
 */
package com.brisarex.mekamagicshield;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = MekaMagicShield.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MekaMagicShieldEvents {

    /**
     * Set after the first successful lookup. It stays null while the Mekanism class cannot be
     * found, so the lookup is retried on every matching hit.
     */
    private static Method getDamageAbsorbedMethod = null;

    /**
     * Highest priority with receiveCanceled means this handler still runs when another handler has
     * cancelled the attack.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST, receiveCanceled = true)
    public static void onLivingAttack(LivingAttackEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (player.m_9236_().m_5776_()) return;
        if (player.m_7500_() || player.m_5833_()) return;

        // 데미지 소스와 데미지 양을 가져옵니다.
        DamageSource source = event.getSource();
        float amount = event.getAmount();

        // Zero or negative amounts stop here, since scaling them would give zero or a negative
        // value.
        if (amount <= 0.0F) return;

        // 데미지 타입 ID로 '마법 데미지'인지 판별합니다.
        String damageType = getDamageTypeId(source);
        // These are plain substring tests, so for example "minecraft:wither_skull" matches through
        // "wither".
        boolean isMagic = damageType.contains("magic") ||
                damageType.contains("magicae") ||
                damageType.contains("maledictio") ||
                damageType.contains("spell") ||
                damageType.contains("laser") ||
                damageType.contains("abyssal") ||
                damageType.contains("flame_strike") ||
                damageType.contains("emp") ||
                damageType.contains("wither") ||
                damageType.contains("dragon_breath") ||
                damageType.contains("lightning") ||
                damageType.contains("penetrate") ||
                damageType.contains("ceraunus") ||
                damageType.contains("shredder") ||
                damageType.contains("storm") ||
                damageType.contains("sword_dance");

        // 마법 데미지라면 메카슈트 에너지를 추가로 소모시킵니다.
        if (isMagic) {
            tryDrainExtraMekaSuitEnergy(player, source, amount);
        }
    }

    private static String getDamageTypeId(DamageSource source) {
        // The damage type's registry key is used when present, otherwise a string from the source.
        // Both are lowercased with Locale.ROOT so matching does not depend on the system locale.
        Optional<ResourceKey<DamageType>> opt = source.m_269150_().m_203543_();
        if (opt.isPresent()) {
            return opt.get().m_135782_().toString().toLowerCase(Locale.ROOT);
        }
        return source.m_19385_().toLowerCase(Locale.ROOT);
    }

    private static void tryDrainExtraMekaSuitEnergy(Player player, DamageSource source, float amount) {
        try {
            if (getDamageAbsorbedMethod == null) {
                Class<?> mekaSuitClass = Class.forName("mekanism.common.item.gear.ItemMekaSuitArmor");
                // getMethod returns only public methods. The invoke below passes a null receiver,
                // so this must be a static method.
                getDamageAbsorbedMethod = mekaSuitClass.getMethod("getDamageAbsorbed", Player.class, DamageSource.class, float.class);
                getDamageAbsorbedMethod.setAccessible(true);
            }

            // 💡 원본 데미지의 149배를 넣어줍니다.
            float fakeMassiveDamage = amount * 149.0f;

            // 부풀린 데미지로 메카슈트의 흡수 계산을 호출해 에너지를 소모시킵니다 (반환값은 사용하지 않음).
            getDamageAbsorbedMethod.invoke(null, player, source, fakeMassiveDamage);

        } catch (Exception e) {
        }
    }
}
