// Stand-in for Minecraft's MobEffectInstance: kept as it was given; nothing counts it down.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
}
