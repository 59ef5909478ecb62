// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_11796_ = new SoundEvent("minecraft:block.dispenser.dispense");
	public static final SoundEvent f_11913_ = new SoundEvent("minecraft:entity.generic.explode");
}
