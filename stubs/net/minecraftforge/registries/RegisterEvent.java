// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

/**
 * Unlike Forge's event, has no register methods.
 */
public class RegisterEvent {
	final IForgeRegistry<?> registry;

	public RegisterEvent(IForgeRegistry<?> registry) { this.registry = registry; }
}
