// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

public class RegistryObject<T> implements Supplier<T> {
	final String id;
	T value;

	RegistryObject(String id) { this.id = id; }

	@Override public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }
}
