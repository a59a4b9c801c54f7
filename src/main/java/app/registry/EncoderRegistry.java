/*
 * List of encoders keyed by the data class they accept. getEncoder returns the first one, in
 * registration order, whose class is the requested class or a supertype of it, or null when none
 * matches.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Encoder;

public class EncoderRegistry {
  public final List<Entry<?>> encoders = new ArrayList<>();

  @Nullable
  public synchronized <Z> Encoder<Z> getEncoder(@NonNull Class<Z> dataClass) {
    int size = encoders.size();
    for (int i = 0; i < size; i++) {
      Entry<?> entry = encoders.get(i);
      // Order decides the winner: an encoder for Object added first shadows an InputStream encoder
      // added later.
      if (entry.handles(dataClass)) {
        return (Encoder<Z>) entry.encoder;
      }
    }
    return null;
  }

  public synchronized <Z> void addEncoder(@NonNull Class<Z> dataClass,
      @NonNull Encoder<Z> encoder) {
    encoders.add(new Entry<>(dataClass, encoder));
  }

  public static final class Entry<T> {
    public final Class<T> dataClass;
    public final Encoder<T> encoder;

    public Entry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

    public boolean handles(@NonNull Class<?> dataClass) {
      return this.dataClass.isAssignableFrom(dataClass);
    }
  }
}
