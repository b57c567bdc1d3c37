/*
 * Binds the fragment_search layout: a search header, an empty-state view and a RecyclerView inside
 * a ConstraintLayout root, which is also exposed as searchOverlay. inflate inflates the layout,
 * adds it to the parent on request, and hands the root to bind. bind finds each child by id in
 * order and throws with the resource name of the first one missing.
 */
package com.quadator.documentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.header.UnSearchHeaderView;
import com.quadator.documentreader.R;

public final class FragmentSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnSearchHeaderView containerSearch;

    @NonNull
    public final UnEmptyStateView noResultLabel;

    @NonNull
    public final ConstraintLayout searchOverlay;

    @NonNull
    public final RecyclerView searchRecyclerView;

    private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull UnSearchHeaderView containerSearch, @NonNull UnEmptyStateView noResultLabel,
            @NonNull ConstraintLayout searchOverlay, @NonNull RecyclerView searchRecyclerView) {
        this.rootView = rootView;
        this.containerSearch = containerSearch;
        this.noResultLabel = noResultLabel;
        this.searchOverlay = searchOverlay;
        this.searchRecyclerView = searchRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so that the inflater returns the layout root; adding it to the parent
        // afterwards needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        missingId: {
            id = R.id.container_search;
            UnSearchHeaderView containerSearch = ViewBindings.findChildViewById(rootView, id);
            if (containerSearch == null) {
                break missingId;
            }

            // The id is camel-cased, unlike the snake-cased ids around it, and must match the
            // layout exactly for the lookup to succeed.
            id = R.id.noResultLabel;
            UnEmptyStateView noResultLabel = ViewBindings.findChildViewById(rootView, id);
            if (noResultLabel == null) {
                break missingId;
            }

            // searchOverlay is the root itself, so no id is assigned here and this step can never
            // be the one named in the error.
            ConstraintLayout searchOverlay = (ConstraintLayout) rootView;

            id = R.id.search_recyclerView;
            RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchRecyclerView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout a second time for rootView, so searchOverlay
            // and getRoot return the same object.
            return new FragmentSearchBinding((ConstraintLayout) rootView, containerSearch,
                    noResultLabel, searchOverlay, searchRecyclerView);
        }
        // id holds the last lookup tried, for example R.id.search_recyclerView when the header and
        // the empty-state view were both found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
