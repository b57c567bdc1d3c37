/*
 * Binds the educator filter screen, whose root is a SearchHeaderLayout holding an empty view and
 * an Epoxy list. Both inflate overloads inflate the layout and pass it to bind. bind requires
 * empty_view and then recycler_view, and throws with the resource name of the first one missing.
 * getRoot exposes the SearchHeaderLayout type without a cast.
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
import com.quadator.browse.ui.SearchHeaderLayout;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;

public final class FragmentEducatorFilterBinding implements ViewBinding {
    @NonNull
    public final UnEmptyStateView emptyView;
    @NonNull
    public final UnEpoxyRecyclerView recyclerView;
    /**
     * Returned by getRoot with its concrete SearchHeaderLayout type.
     */
    @NonNull
    private final SearchHeaderLayout rootView;

    private FragmentEducatorFilterBinding(@NonNull SearchHeaderLayout rootView, @NonNull UnEmptyStateView emptyView, @NonNull UnEpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SearchHeaderLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEducatorFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root is detached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEducatorFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params, but attaching happens below
        // and only on request. A true flag needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_educator_filter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentEducatorFilterBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup, so after a null result it names that child. For
        // example, a missing recycler_view gives R.id.recycler_view.
        int viewId = R.id.empty_view;
        UnEmptyStateView unEmptyStateView = (UnEmptyStateView) ViewBindings.findChildViewById(rootView, viewId);
        if (unEmptyStateView != null) {
            viewId = R.id.recycler_view;
            UnEpoxyRecyclerView unEpoxyRecyclerView = (UnEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, viewId);
            if (unEpoxyRecyclerView != null) {
                // Casting the root throws ClassCastException if the layout's root is not a
                // SearchHeaderLayout.
                return new FragmentEducatorFilterBinding((SearchHeaderLayout) rootView, unEmptyStateView, unEpoxyRecyclerView);
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
