package com.dorvalin.treeview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.dorvalin.treeview.adapter.TreeViewAdapter;
import com.dorvalin.treeview.layout.NodeLayoutBase;

/**
 * A window on a {@link TreeViewContainer}: the tree keeps its full size and can be dragged with
 * one finger and zoomed with two.
 */
public class GysoTreeView extends FrameLayout {
    public static final float MIN_SCALE = 0.3f;
    public static final float MAX_SCALE = 3f;

    public final TreeViewContainer container;
    private final TreeViewEditor editor;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final int touchSlop;
    private float downX;
    private float downY;

    public GysoTreeView(Context context) {
        this(context, null);
    }

    public GysoTreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GysoTreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        container = new TreeViewContainer(context);
        container.setPivotX(0f);
        container.setPivotY(0f);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editor = new TreeViewEditor(this);
        container.setLayoutFinishedListener(c -> editor.onContainerLaidOut());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!scaleDetector.isInProgress()) {
                    moveTo(container.getTranslationX() - distanceX, container.getTranslationY() - distanceY);
                }
                return true;
            }
        });
    }

    public void setAdapter(TreeViewAdapter<?> adapter) {
        container.setAdapter(adapter);
    }

    public TreeViewAdapter<?> getAdapter() {
        return container.getAdapter();
    }

    public void setTreeLayoutManager(NodeLayoutBase layoutManager) {
        container.setTreeLayoutManager(layoutManager);
    }

    public TreeViewEditor getEditor() {
        return editor;
    }

    public float getScale() {
        return container.getScaleX();
    }

    /**
     * Zooms by factor about the point (fx, fy) of this view, which stays where it is.
     */
    public void zoomBy(float factor, float fx, float fy) {
        float old = container.getScaleX();
        float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, old * factor));
        float ratio = scale / old;
        container.setScaleX(scale);
        container.setScaleY(scale);
        moveTo(fx - (fx - container.getTranslationX()) * ratio, fy - (fy - container.getTranslationY()) * ratio);
    }

    public void moveTo(float x, float y) {
        container.setTranslationX(x);
        container.setTranslationY(y);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        container.measure(unspecified, unspecified);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        container.layout(0, 0, container.getMeasuredWidth(), container.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The detectors see the whole gesture even while a node view handles the touch.
                scaleDetector.onTouchEvent(ev);
                gestureDetector.onTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                scaleDetector.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                scaleDetector.onTouchEvent(ev);
                return ev.getPointerCount() > 1
                        || Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop;
            default:
                return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
