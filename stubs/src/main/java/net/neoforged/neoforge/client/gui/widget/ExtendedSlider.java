// Stand-in for the loader's slider: a value between min and max, snapped to the step.
package net.neoforged.neoforge.client.gui.widget;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

/**
 * Extends AbstractWidget with no mouse or keyboard handling, unlike the loader's slider, which
 * extends AbstractSliderButton, so the value changes only through setValue.
 */
public class ExtendedSlider extends AbstractWidget {
	protected final Component prefix, suffix;
	protected final double minValue, maxValue, stepSize;
	protected final int precision;
	protected final boolean drawString;
	private double value;

	public ExtendedSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, double stepSize, int precision, boolean drawString) {
		super(x, y, width, height, Component.literal(""));
		this.prefix = prefix;
		this.suffix = suffix;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.stepSize = stepSize;
		this.precision = precision;
		this.drawString = drawString;
		this.value = snap(currentValue);
	}

	private double snap(double v) {
		if (stepSize > 0)
			v = minValue + Math.round((v - minValue) / stepSize) * stepSize;
		return Math.max(minValue, Math.min(maxValue, v));
	}

	public double getValue() {
		return value;
	}

	/**
	 * applyValue runs when the snapped value changes.
	 */
	public void setValue(double value) {
		double old = this.value;
		this.value = snap(value);
		if (old != this.value)
			applyValue();
	}

	public String getValueString() {
		return String.format(java.util.Locale.ROOT, "%." + precision + "f", value);
	}

	@Override
	public Component getMessage() {
		return Component.literal(drawString ? prefix.getString() + getValueString() + suffix.getString() : "");
	}

	protected void applyValue() {
	}
}
