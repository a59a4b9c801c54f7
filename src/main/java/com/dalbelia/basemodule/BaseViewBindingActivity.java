/*
 * BaseActivity.onCreate calls createLayoutView before init, so binding and viewBind are already
 * set when a subclass's init runs. The binding class is found by walking up to the class that
 * extends BaseViewBindingActivity directly, reading its first type argument and calling that
 * class's static inflate(LayoutInflater) by reflection.
 */
package com.dalbelia.basemodule;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity whose content is a view binding: createLayoutView() inflates VB through the binding
 * class's static inflate(LayoutInflater), found from the type argument of the subclass.
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity {

    public VB binding;
    /** The same binding, under the name some screens use. */
    public VB viewBind;

    @Override
    public View createLayoutView() {
        binding = inflateBinding(getLayoutInflater());
        viewBind = binding;
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater) {
        Class<?> type = getClass();
        // Walks upward from the runtime class; for Detail extends Home and Home extends
        // BaseViewBindingActivity<HomeBinding>, the loop stops at Home, whose generic superclass
        // names HomeBinding.
        while (type != null && type.getSuperclass() != BaseViewBindingActivity.class) {
            type = type.getSuperclass();
        }
        if (type == null) {
            throw new IllegalStateException("No BaseViewBindingActivity in the hierarchy of " + getClass());
        }
        Type superType = type.getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            throw new IllegalStateException(type + " does not name its binding class");
        }
        // The direct subclass must name a concrete binding class here, because only a Class can be
        // looked up for inflate.
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) superType).getActualTypeArguments()[0];
        try {
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class);
            // The method is static, so the receiver passed to invoke is null.
            return (VB) inflate.invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }
}
