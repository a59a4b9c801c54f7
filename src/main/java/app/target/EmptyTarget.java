package app.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * 没有实现的 {@link com.bumptech.glide.request.target.Target}
 */
@Deprecated
public abstract class EmptyTarget<Z> implements com.bumptech.glide.request.target.Target<Z> {

    /**
     * Every lifecycle and load callback here is a no-op; Target methods not overridden here
     * stay abstract for subclasses.
     */
    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
