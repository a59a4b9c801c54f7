/*
 * Defers a fragment's first data load until it resumes after its view exists. onViewCreated sets a
 * flag; onResume calls onLazyLoad once while firstLoad is still true. onDetach resets both flags,
 * so a reattached fragment loads again.
 */
package app.base2;

import android.view.View;

import base.BaseFragment;

public abstract class AbstractLazyFragment extends BaseFragment {

    public boolean firstLoad = true;
    public boolean viewCreated = false;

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
        // Both flags must hold, so a resume before the view exists does not load and does not use
        // up firstLoad.
        if(viewCreated){
            if (firstLoad) {
                firstLoad = false;
                onLazyLoad();
                return;
            }
        }
    }

    public abstract void onLazyLoad();

    @Override
    public void onInvisible() {
    }
}
