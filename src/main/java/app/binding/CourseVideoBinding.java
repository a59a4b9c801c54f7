/*
 * Wraps the views of the course_video layout in typed final fields. inflate builds the view tree
 * and hands its root to bind, which finds each required child by id and throws a
 * NullPointerException naming the first one absent; otherwise it constructs the binding. The root
 * itself must be a MultiStateView, and it fills both rootState and stateView, so those two fields
 * refer to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch.medicine.R;
import com.ch.medicine.ui.weight.JzvdStdCourse;
import com.kennyc.view.MultiStateView;

public final class CourseVideoBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same object as stateView.
     */
    @NonNull
    public final MultiStateView rootState;

    @NonNull
    public final JzvdStdCourse courseVideo;

    @NonNull
    public final MultiStateView stateView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    public CourseVideoBinding(@NonNull MultiStateView rootState,
            @NonNull JzvdStdCourse courseVideo, @NonNull MultiStateView stateView,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView firstText,
            @NonNull AppCompatTextView secondText) {
        this.rootState = rootState;
        this.courseVideo = courseVideo;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public MultiStateView getRoot() {
        return rootState;
    }

    @NonNull
    public static CourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater take layout params from it, while false keeps it from
        // attaching. Attaching is done explicitly below, so bind always receives the inflated root
        // rather than the parent. With attachToParent true and a null parent, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.course_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.course_video;
            // This lookup runs before the root cast, so a missing course_video child is reported
            // even when the root has the wrong type.
            JzvdStdCourse courseVideo = ViewBindings.findChildViewById(rootView, id);
            if (courseVideo == null) {
                break missingId;
            }

            // The root doubles as the state view; a root that is not a MultiStateView throws
            // ClassCastException here, after course_video was found.
            MultiStateView stateView = (MultiStateView) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_course_info;
            AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tv_course_course_comment;
            AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            return new CourseVideoBinding((MultiStateView) rootView, courseVideo, stateView,
                    recyclerView, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
