// Stand-in for Forge's eventbus SubscribeEvent annotation.
package net.minecraftforge.eventbus.api;

public @interface SubscribeEvent {
    EventPriority priority();
    boolean receiveCanceled();
}
