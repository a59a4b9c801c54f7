package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Deprecated hook for adding components to Glide's Registry; BaseGlideModule implements it with an
 * empty default.
 */
@Deprecated
public interface RegistryModule {

  /**
   * Registers components on the given {@link Registry}.
   *
   * @param context The context.
   * @param glide The {@link Glide} instance.
   * @param registry The {@link Registry} to be modified.
   */
  void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
