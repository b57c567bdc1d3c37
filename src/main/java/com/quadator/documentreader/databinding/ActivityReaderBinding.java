/*
 * Binds the activity_reader layout to a FrameLayout container and a header, both found as children
 * of a ConstraintLayout root. inflate inflates the layout without attaching it, adds it to the
 * parent when asked, and passes the root to bind. bind checks each required view in turn and
 * throws with the resource name of the first one missing.
 */
package com.quadator.documentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.documentreader.R;

public final class ActivityReaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout activityContainer;

    @NonNull
    public final UnHeaderLayout header;

    private ActivityReaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout activityContainer, @NonNull UnHeaderLayout header) {
        this.rootView = rootView;
        this.activityContainer = activityContainer;
        this.header = header;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the inflater returns the layout root and not the parent;
        // attachToParent then adds it manually and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReaderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        missingId: {
            // Unlike the document reader layout, the container here is a separate child found by
            // id, not the root itself.
            id = R.id.activity_container;
            FrameLayout activityContainer = ViewBindings.findChildViewById(rootView, id);
            if (activityContainer == null) {
                break missingId;
            }

            id = R.id.header;
            UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose top view is not a
            // ConstraintLayout throws ClassCastException even when both children are found.
            return new ActivityReaderBinding((ConstraintLayout) rootView, activityContainer, header);
        }
        // id is the last one assigned before the break, so the message names the first missing
        // view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
