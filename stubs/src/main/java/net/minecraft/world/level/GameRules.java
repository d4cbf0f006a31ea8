// Stand-in for the game's rules: rules registered by name with a default; each level holds its values.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Rule values are made lazily, from the rule type's default, on the first getRule for each
 * GameRules instance; the game's GameRules fills in every registered rule when it is built.
 */
public class GameRules {
	private static final Map<String, Key<?>> RULES = new LinkedHashMap<>();
	private final Map<Key<?>, Value> values = new HashMap<>();

	public static <T extends Value> Key<T> register(String name, Category category, Type<T> type) {
		if (RULES.containsKey(name))
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		Key<T> key = new Key<>(name, type);
		RULES.put(name, key);
		return key;
	}

	public static Key<?> byName(String name) {
		return RULES.get(name);
	}

	@SuppressWarnings("unchecked")
	public <T extends Value> T getRule(Key<T> key) {
		return (T) values.computeIfAbsent(key, k -> k.type.factory.get());
	}

	public boolean getBoolean(Key<BooleanValue> key) {
		return getRule(key).get();
	}

	/**
	 * Only MOBS exists here, while the game's enum has several categories.
	 */
	public enum Category {
		MOBS
	}

	public record Key<T extends Value>(String getId, Type<T> type) {
	}

	public record Type<T extends Value>(Supplier<T> factory) {
	}

	public abstract static class Value {
		public abstract void setFromString(String value);

		public abstract String serialize();
	}

	public static class BooleanValue extends Value {
		private boolean value;

		public static Type<BooleanValue> create(boolean defaultValue) {
			return new Type<>(() -> {
				BooleanValue rule = new BooleanValue();
				rule.value = defaultValue;
				return rule;
			});
		}

		public boolean get() {
			return value;
		}

		public void set(boolean value) {
			this.value = value;
		}

		@Override
		public void setFromString(String value) {
			if (!value.equals("true") && !value.equals("false"))
				throw new IllegalArgumentException("Expected true or false, got " + value);
			this.value = Boolean.parseBoolean(value);
		}

		@Override
		public String serialize() {
			return Boolean.toString(value);
		}
	}
}
