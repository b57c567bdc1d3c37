/*
 * Binds the activity_my_educators layout to typed fields. Either inflate overload inflates it, and
 * bind looks up five ids in order, throwing with the name of the first one absent. The root itself
 * fills the container field, so container and getRoot return the same ConstraintLayout.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.profile.R;

public final class ActivityMyEducatorsBinding implements ViewBinding {
    /**
     * The same object as rootView; bind takes it from the root rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final UnEmptyStateView emptyStateView;
    @NonNull
    public final UnEpoxyRecyclerView epoxyView;
    @NonNull
    public final UnHeaderLayout header;
    @NonNull
    public final UnEpoxyRecyclerView listView;
    @NonNull
    public final UnHorizontalLoader loadingView;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityMyEducatorsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull UnEmptyStateView emptyStateView, @NonNull UnEpoxyRecyclerView epoxyView, @NonNull UnHeaderLayout header, @NonNull UnEpoxyRecyclerView listView, @NonNull UnHorizontalLoader loadingView) {
        this.rootView = rootView;
        this.container = container;
        this.emptyStateView = emptyStateView;
        this.epoxyView = epoxyView;
        this.header = header;
        this.listView = listView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyEducatorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyEducatorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind always gets the root, then attaches by hand when
        // asked. An attachToParent of true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_educators, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyEducatorsBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so that the throw below names whichever one was
        // missing.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout fails at once with
            // a ClassCastException, unlike ActivityManageSubscriptionBinding, which casts only at
            // the end. container needs no id check because findChildViewById only searches below
            // the root.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.empty_state_view;
            // A view found under empty_state_view but of another class fails the cast rather than
            // reaching the missing-view exception.
            UnEmptyStateView emptyStateView = (UnEmptyStateView) ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }

            id = R.id.epoxy_view;
            UnEpoxyRecyclerView epoxyView = (UnEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (epoxyView == null) {
                break missingId;
            }

            id = R.id.header;
            UnHeaderLayout header = (UnHeaderLayout) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.list_view;
            UnEpoxyRecyclerView listView = (UnEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.loading_view;
            UnHorizontalLoader loadingView = (UnHorizontalLoader) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // rootView is cast again here and passed twice, once as the root and once as
            // container.
            return new ActivityMyEducatorsBinding((ConstraintLayout) rootView, container, emptyStateView, epoxyView, header, listView, loadingView);
        }
        // Reached only by a break. For example, a layout lacking header leaves id at R.id.header,
        // since empty_state_view and epoxy_view were found first, and the message carries its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
