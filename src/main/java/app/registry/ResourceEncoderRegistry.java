/*
 * Registry of resource encoders kept in registration order. getEncoder returns the first whose
 * resource class is the requested class or a supertype of it, and null when none matches, so an
 * earlier, broader registration shadows a later, narrower one.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

public class ResourceEncoderRegistry {
  public final List<Entry<?>> encoders = new ArrayList<>();

  @Nullable
  public synchronized <T> ResourceEncoder<T> getEncoder(@NonNull Class<T> resourceClass) {
    for (Entry<?> entry : encoders) {
      if (entry.handles(resourceClass)) {
        return (ResourceEncoder<T>) entry.encoder;
      }
    }
    return null;
  }

  public synchronized <T> void add(
      @NonNull Class<T> resourceClass, @NonNull ResourceEncoder<T> encoder) {
    encoders.add(new Entry<>(resourceClass, encoder));
  }

  public static final class Entry<T> {
    public final Class<T> resourceClass;
    @NonNull public final ResourceEncoder<T> encoder;

    public Entry(@NonNull Class<T> resourceClass, @NonNull ResourceEncoder<T> encoder) {
      this.resourceClass = resourceClass;
      this.encoder = encoder;
    }

    /**
     * A Bitmap request matches an entry for Bitmap or for Object, but an Object request does not
     * match a Bitmap entry.
     */
    public boolean handles(@NonNull Class<?> resourceClass) {
      return this.resourceClass.isAssignableFrom(resourceClass);
    }
  }
}
