// Stand-in for Minecraft's effects: slowness.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffectInstance.MobEffect f_19597_ = new MobEffectInstance.MobEffect("slowness");
}
