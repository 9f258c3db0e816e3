// Stand-in for Minecraft's effect instance and effect.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
    public record MobEffect(String name) {
    }
}
