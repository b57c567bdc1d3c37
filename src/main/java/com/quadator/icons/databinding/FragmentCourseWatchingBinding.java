/*
 * Collects the three IconsButton children of the fragment_course_watching layout under its
 * LinearLayout root. inflate creates the tree and hands it to bind, and bind can also be called on
 * a view inflated elsewhere. bind returns only once continue_watch, share_btn and watch_trailer
 * are all found; otherwise it throws with the name of the first id that is absent.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;
import com.quadator.icons.util.IconsButton;

public final class FragmentCourseWatchingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IconsButton continueWatch;

    @NonNull
    public final IconsButton shareBtn;

    @NonNull
    public final IconsButton watchTrailer;

    private FragmentCourseWatchingBinding(@NonNull LinearLayout rootView,
            @NonNull IconsButton continueWatch, @NonNull IconsButton shareBtn,
            @NonNull IconsButton watchTrailer) {
        this.rootView = rootView;
        this.continueWatch = continueWatch;
        this.shareBtn = shareBtn;
        this.watchTrailer = watchTrailer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseWatchingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_course_watching, parent, false);
        // attachToParent true with a null parent fails at addView, so callers that pass no parent
        // must pass false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseWatchingBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.continue_watch;
            IconsButton continueWatch = ViewBindings.findChildViewById(rootView, id);
            if (continueWatch == null) {
                break missingId;
            }

            id = R.id.share_btn;
            IconsButton shareBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareBtn == null) {
                break missingId;
            }

            id = R.id.watch_trailer;
            IconsButton watchTrailer = ViewBindings.findChildViewById(rootView, id);
            if (watchTrailer == null) {
                break missingId;
            }

            // The cast requires the LinearLayout root of fragment_course_watching; passing one of
            // the buttons instead throws ClassCastException.
            return new FragmentCourseWatchingBinding((LinearLayout) rootView, continueWatch,
                    shareBtn, watchTrailer);
        }
        // getResourceName turns the numeric id into its resource name, so the message reads like
        // Missing required view with ID: package:id/share_btn rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
