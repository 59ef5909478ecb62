// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;

public class IForgeRegistry<V> {
	private final Map<String, V> values = new LinkedHashMap<>();

	public void register(String id, V value) { values.put(id, value); }
	/**
	 * Gives null for an unknown id; Forge's item registry gives air.
	 */
	public V getValue(String id) { return values.get(id); }
	public Collection<V> getValues() { return values.values(); }

	public String getKey(V value) {
		for (Map.Entry<String, V> entry : values.entrySet()) {
			if (entry.getValue() == value) return entry.getKey();
		}
		return null;
	}
}
