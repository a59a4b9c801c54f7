package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * 继承父类，实现LegacyModule
 */
public abstract class BaseLegacyModule extends BaseGlideModule implements LegacyModule {

    /** 是否启用，默认 true */
    public boolean isEnabled(){
        // Returns true unconditionally here; a subclass overrides this to report itself disabled.
        return true;
    }
    /**
     * 应用配置，默认为空实现
     * @param context The context.
     * @param builder {@link GlideBuilder} which can be modified.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {

    }
}
