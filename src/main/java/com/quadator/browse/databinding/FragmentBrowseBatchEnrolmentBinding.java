/*
 * Binds the browse batch enrolment screen, whose root is an UnCollapsableHeaderLayout holding an
 * empty state view and an Epoxy list. Both inflate overloads inflate that layout and hand it to
 * bind. bind requires emptyStateView and then recycler_view, and throws with the resource name of
 * whichever is missing first. getRoot returns the header layout type directly.
 */
package com.quadator.browse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.browse.R;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

public final class FragmentBrowseBatchEnrolmentBinding implements ViewBinding {
    @NonNull
    public final UnEmptyStateView emptyStateView;
    @NonNull
    public final UnEpoxyRecyclerView recyclerView;
    /**
     * getRoot returns the root with its concrete type, so code that calls getRoot gets
     * UnCollapsableHeaderLayout methods without a cast.
     */
    @NonNull
    private final UnCollapsableHeaderLayout rootView;

    private FragmentBrowseBatchEnrolmentBinding(@NonNull UnCollapsableHeaderLayout rootView, @NonNull UnEmptyStateView emptyStateView, @NonNull UnEpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyStateView = emptyStateView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public UnCollapsableHeaderLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBrowseBatchEnrolmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root has no container layout params and is
        // not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrowseBatchEnrolmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only for layout params. The view is attached below only
        // when attachToParent is true, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_browse_batch_enrolment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentBrowseBatchEnrolmentBinding bind(@NonNull View rootView) {
        // viewId holds the id being looked up at each step, so the message below names the first
        // missing child.
        int viewId = R.id.emptyStateView;
        UnEmptyStateView unEmptyStateView = (UnEmptyStateView) ViewBindings.findChildViewById(rootView, viewId);
        if (unEmptyStateView != null) {
            // Reached only when the empty state view was found. If the list is then missing,
            // viewId stays R.id.recycler_view for the error.
            viewId = R.id.recycler_view;
            UnEpoxyRecyclerView unEpoxyRecyclerView = (UnEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, viewId);
            if (unEpoxyRecyclerView != null) {
                // Casting the root throws ClassCastException if the layout's root is of another
                // type.
                return new FragmentBrowseBatchEnrolmentBinding((UnCollapsableHeaderLayout) rootView, unEmptyStateView, unEpoxyRecyclerView);
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
