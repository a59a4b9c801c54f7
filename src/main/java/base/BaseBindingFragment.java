/*
 * Subclasses name their binding class only through the type argument. onCreateView inflates that
 * class by reflection into the public binding field. onViewCreated then runs initView before
 * BaseFragment's onViewCreated(View) hook, so both see a ready binding. Loading calls go to the
 * attached BaseActivity, and toasts go through BaseFragment.showMessage.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment whose view is a view binding VB, inflated through the binding class's static
 * inflate(LayoutInflater, ViewGroup, boolean) found from the subclass's type argument.
 * Once the view exists initView(View) and then onViewCreated(View) run.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseFragment {

    public VB binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // This replaces BaseFragment.onCreateView, so getLayoutId and createView are never
        // consulted for these fragments.
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Class<?> type = getClass();
        // Climbs to the class whose direct superclass is BaseBindingFragment. For FooFragment
        // extends BaseBindingFragment<FooBinding>, that class is FooFragment itself.
        while (type != null && type.getSuperclass() != BaseBindingFragment.class) {
            type = type.getSuperclass();
        }
        if (type == null) {
            throw new IllegalStateException("No BaseBindingFragment in the hierarchy of " + getClass());
        }
        Type superType = type.getGenericSuperclass();
        Type argument = superType instanceof ParameterizedType
                ? ((ParameterizedType) superType).getActualTypeArguments()[0] : null;
        // A generic intermediate (BaseBindingLazyFragment<VB>) passes the type on: read it from
        // the class that extends it.
        if (!(argument instanceof Class)) {
            Class<?> child = getClass();
            // Stops at the class that directly extends the intermediate and takes its first type
            // argument. This requires the intermediate's first type parameter to be the binding.
            while (child.getSuperclass() != type) {
                child = child.getSuperclass();
            }
            argument = ((ParameterizedType) child.getGenericSuperclass()).getActualTypeArguments()[0];
        }
        Class<?> bindingClass = (Class<?>) argument;
        try {
            try {
                Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // The container is used only as the layout parent. Attach is false because the
                // fragment manager adds the returned root to the container itself.
                return (VB) inflate.invoke(null, inflater, container, false);
            } catch (NoSuchMethodException e) {
                // Some bindings only have inflate(LayoutInflater).
                return (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            }
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, including an exception thrown inside inflate, surfaces here
            // with the binding class name.
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initView runs before super so the BaseFragment onViewCreated(View) hook finds the views
        // already set up.
        initView(view);
        super.onViewCreated(view, savedInstanceState);
    }

    /** Sets up the views; binding is ready. */
    public void initView(View view) {
    }

    public void showToast(String message) {
        showMessage(message);
    }

    public void showLoading() {
        // activity is set only when the host is a BaseActivity and is cleared on detach; in all
        // other cases these calls do nothing.
        if (activity != null) {
            activity.showLoading();
        }
    }

    public void hideLoading() {
        if (activity != null) {
            activity.hideLoading();
        }
    }
}
