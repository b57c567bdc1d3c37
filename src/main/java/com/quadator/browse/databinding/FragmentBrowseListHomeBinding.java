/*
 * Binds the browse list home screen: a ConstraintLayout root with an empty state view, an Epoxy
 * list and a header. The one inflate method inflates the layout and calls bind. bind looks up
 * emptyStateView, then epoxy_view, then header, and the first missing one aborts binding with its
 * resource name. epoxyView is the list field.
 */
package com.quadator.browse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.browse.R;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class FragmentBrowseListHomeBinding implements ViewBinding {
    @NonNull
    public final UnEmptyStateView emptyStateView;
    @NonNull
    public final UnEpoxyRecyclerView epoxyView;
    @NonNull
    public final UnHeaderLayout header;
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentBrowseListHomeBinding(@NonNull ConstraintLayout rootView, @NonNull UnEmptyStateView emptyStateView, @NonNull UnEpoxyRecyclerView epoxyView, @NonNull UnHeaderLayout header) {
        this.rootView = rootView;
        this.emptyStateView = emptyStateView;
        this.epoxyView = epoxyView;
        this.header = header;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBrowseListHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. The view is attached below only when
        // attachToParent is true, and that needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_browse_list_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentBrowseListHomeBinding bind(@NonNull View rootView) {
        View findChildViewById;
        View findChildViewById2;
        // viewId always holds the last id tried, so the exception below identifies the failing
        // lookup.
        int viewId = R.id.emptyStateView;
        UnEmptyStateView unEmptyStateView = (UnEmptyStateView) ViewBindings.findChildViewById(rootView, viewId);
        // Each assignment inside the && chain runs only if every earlier lookup succeeded. For
        // example, if emptyStateView is found but epoxy_view is absent, viewId stays
        // R.id.epoxy_view and header is never looked up.
        if (unEmptyStateView != null && (findChildViewById = ViewBindings.findChildViewById(rootView, (viewId = R.id.epoxy_view))) != null && (findChildViewById2 = ViewBindings.findChildViewById(rootView, (viewId = R.id.header))) != null) {
            // The untyped results are cast here. Views of other types under these ids throw
            // ClassCastException.
            return new FragmentBrowseListHomeBinding((ConstraintLayout) rootView, unEmptyStateView, (UnEpoxyRecyclerView) findChildViewById, (UnHeaderLayout) findChildViewById2);
        }
        // Reached only when one of the lookups returned null.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
