// Stand-in for the MultiStateView library (not served here): only the members this app calls.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

/**
 * A FrameLayout that shows one of four states. Its XML children are the content; the loading, error
 * and empty views come from the layouts named by the attributes msv_loadingView, msv_errorView and
 * msv_emptyView (read by name, so no styleable is needed), or are simple built-in views. The first
 * state comes from msv_viewState (content, error, empty, loading = 0..3) and defaults to CONTENT.
 */
public class MultiStateView extends FrameLayout {

    public enum ViewState {
        CONTENT, LOADING, ERROR, EMPTY
    }

    private final Map<ViewState, View> stateViews = new EnumMap<>(ViewState.class);
    private ViewState viewState = ViewState.CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int loadingRes = 0, errorRes = 0, emptyRes = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("msv_loadingView".equals(name)) {
                    loadingRes = attrs.getAttributeResourceValue(i, 0);
                } else if ("msv_errorView".equals(name)) {
                    errorRes = attrs.getAttributeResourceValue(i, 0);
                } else if ("msv_emptyView".equals(name)) {
                    emptyRes = attrs.getAttributeResourceValue(i, 0);
                } else if ("msv_viewState".equals(name)) {
                    viewState = parseState(attrs, i);
                }
            }
        }
        addStateView(ViewState.LOADING, loadingRes != 0 ? inflate(loadingRes) : defaultLoadingView(context));
        addStateView(ViewState.ERROR, errorRes != 0 ? inflate(errorRes) : defaultMessageView(context, "加载失败"));
        addStateView(ViewState.EMPTY, emptyRes != 0 ? inflate(emptyRes) : defaultMessageView(context, "暂无数据"));
        applyState();
    }

    private static ViewState parseState(AttributeSet attrs, int index) {
        String value = attrs.getAttributeValue(index);
        if (value != null) {
            for (ViewState state : ViewState.values()) {
                if (state.name().equalsIgnoreCase(value)) {
                    return state;
                }
            }
        }
        switch (attrs.getAttributeIntValue(index, 0)) {
            case 1:
                return ViewState.ERROR;
            case 2:
                return ViewState.EMPTY;
            case 3:
                return ViewState.LOADING;
            default:
                return ViewState.CONTENT;
        }
    }

    private View inflate(int layoutRes) {
        return LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
    }

    private static View defaultLoadingView(Context context) {
        FrameLayout frame = new FrameLayout(context);
        frame.addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    private static View defaultMessageView(Context context, String message) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText(message);
        return text;
    }

    private void addStateView(ViewState state, View view) {
        stateViews.put(state, view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        super.addView(view, -1, params);
    }

    /** The view shown for the state: the first content child for CONTENT, else the state view. */
    public View getView(ViewState state) {
        if (state != ViewState.CONTENT) {
            return stateViews.get(state);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!stateViews.containsValue(child)) {
                return child;
            }
        }
        return null;
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        if (state != null && state != viewState) {
            viewState = state;
            applyState();
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        applyState();
    }

    /** Shows the current state's view and hides the others; every other child is content. */
    private void applyState() {
        View current = stateViews.get(viewState);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStateView = stateViews.containsValue(child);
            boolean visible = isStateView ? child == current : viewState == ViewState.CONTENT;
            child.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
