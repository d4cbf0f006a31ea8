// Stand-in for the game's effect: category, colour, sound on added, attribute modifiers, ticks.
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;
	private SoundEvent soundOnAdded;
	private final List<Template> modifiers = new ArrayList<>();

	private record Template(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
	}

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	public MobEffect withSoundOnAdded(SoundEvent sound) {
		this.soundOnAdded = sound;
		return this;
	}

	public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
		modifiers.add(new Template(attribute, id, amount, operation));
		return this;
	}

	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return false;
	}

	/**
	 * False ends the effect.
	 */
	public boolean applyEffectTick(ServerLevel world, LivingEntity entity, int amplifier) {
		return true;
	}

	public void onEffectAdded(MobEffectInstance instance, LivingEntity entity) {
		if (soundOnAdded != null)
			entity.level().playSound(entity, soundOnAdded);
	}

	/**
	 * Each amount scales by amplifier + 1.
	 */
	public void addAttributeModifiers(AttributeMap attributes, int amplifier) {
		// Every attribute gets an instance on demand here, so none is skipped; the game skips an
		// attribute the entity does not have.
		for (Template t : modifiers)
			attributes.getInstance(t.attribute.value()).addTransientModifier(new AttributeModifier(t.id, t.amount * (amplifier + 1), t.operation));
	}

	public void removeAttributeModifiers(AttributeMap attributes) {
		for (Template t : modifiers)
			attributes.getInstance(t.attribute.value()).removeModifier(t.id);
	}

	public Component getDisplayName() {
		ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(this);
		return Component.translatable("effect." + id.getNamespace() + "." + id.getPath());
	}
}
