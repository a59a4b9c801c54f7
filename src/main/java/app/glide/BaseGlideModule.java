package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * 父模块类
 *
 */
public abstract class BaseGlideModule implements RegistryModule {

    /**
     * 注册组件，默认为空实现
     * @param context 用于检索资源的 Context 类
     * @param glide 用于加载图像等的单例Glide实现类
     * @param registry 用于注册新的组件的Glide注册表
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {

    }
}
