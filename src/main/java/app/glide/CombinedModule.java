/*
 * Merges the registry and legacy module contracts into one deprecated interface.
 */
package app.glide;

@Deprecated
public interface CombinedModule extends RegistryModule, LegacyModule {

}
