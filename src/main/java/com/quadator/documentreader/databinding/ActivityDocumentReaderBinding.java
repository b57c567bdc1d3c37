/*
 * Binds the activity_document_reader layout to typed fields for its root container, header and
 * horizontal loader. inflate builds the view tree and hands the root to bind, which looks up each
 * required child by id and fails with the missing id's resource name if any is absent. The root
 * view itself is also exposed as activityContainer.
 */
package com.quadator.documentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.documentreader.R;

public final class ActivityDocumentReaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout activityContainer;

    @NonNull
    public final UnHeaderLayout header;

    @NonNull
    public final UnHorizontalLoader loader;

    private ActivityDocumentReaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activityContainer,
            @NonNull UnHeaderLayout header, @NonNull UnHorizontalLoader loader) {
        this.rootView = rootView;
        this.activityContainer = activityContainer;
        this.header = header;
        this.loader = loader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocumentReaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentReaderBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView makes sure bind receives the
        // layout's own root, since LayoutInflater returns the parent instead when asked to attach.
        // If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_document_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentReaderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        missingId: {
            // activityContainer is the root cast to ConstraintLayout rather than a child found by
            // id, so a root of any other type throws ClassCastException here.
            ConstraintLayout activityContainer = (ConstraintLayout) rootView;

            id = R.id.header;
            UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.loader;
            UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            // The constructor is private, so bind is the only way to build this object, and it is
            // reached only after every lookup has succeeded.
            return new ActivityDocumentReaderBinding((ConstraintLayout) rootView, activityContainer,
                    header, loader);
        }
        // The labelled block is left only through a break, so id still holds the lookup that
        // failed; for example, when the header is found but the loader is not, the message names
        // R.id.loader.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
