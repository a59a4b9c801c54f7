package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * Deprecated hook that lets an implementer adjust the GlideBuilder passed to applyOptions.
 */
@Deprecated
public interface LegacyModule {

    /**
     * Applies options to the given builder.
     *
     * @param context The context.
     * @param builder {@link GlideBuilder} which can be modified.
     */
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
