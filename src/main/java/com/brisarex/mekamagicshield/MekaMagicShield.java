/*
 * Declares the mod's entry class and the identifier its event subscriber registers under.
 */
package com.brisarex.mekamagicshield;

import net.minecraftforge.fml.common.Mod;

@Mod(MekaMagicShield.MODID)
public class MekaMagicShield {
    public static final String MODID = "mekamagicshield";
}
