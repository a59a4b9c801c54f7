package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalbelia.basemodule.BaseActivity;
import com.dalbelia.basemodule.utils.ToastUtils2;

/**
 * Base fragment: the view comes from createView() or, when that gives null, from getLayoutId();
 * onViewCreated(View) follows, and onInvisible() runs whenever the page stops being shown.
 */
public abstract class BaseFragment extends Fragment {

    public Context context;
    public BaseActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    public int getLayoutId() {
        return 0;
    }

    public View createView(@NonNull LayoutInflater inflater) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = createView(inflater);
        if (view == null && getLayoutId() != 0) {
            view = inflater.inflate(getLayoutId(), container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    /** Called once the view exists. */
    public void onViewCreated(View view) {
    }

    @Override
    public void onPause() {
        super.onPause();
        onInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        }
    }

    /** The page is no longer shown (paused or hidden). */
    public void onInvisible() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    /** Shows the message as a toast; empty messages are skipped. */
    public void showMessage(String message) {
        ToastUtils2.showToast(message);
    }
}
