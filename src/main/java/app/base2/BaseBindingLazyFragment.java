/*
 * Adds the same one-time lazy load to view-binding fragments. onViewCreated marks the view ready,
 * and onResume runs onLazyLoad once. onDetach re-arms it. onLazyLoad is empty here, so subclasses
 * override it to fetch data.
 */
package app.base2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import base.BaseBindingFragment;

public abstract class BaseBindingLazyFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {

    public boolean firstLoad = true;
    public boolean viewCreated;

    @Override
    public void onViewCreated(View view) {
        viewCreated = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        firstLoad = true;
        viewCreated = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(viewCreated){
            if (firstLoad) {
                firstLoad = false;
                onLazyLoad();
                return;
            }
        }
    }

    public void onLazyLoad() {
    }
}
