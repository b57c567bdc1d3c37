/*
 * Holds the three required views of a layout whose root is a ConstraintLayout: an
 * UnSearchHeaderView, an UnHorizontalLoader and an UnEpoxyRecyclerView list. inflate builds the
 * view tree and passes it to bind. bind looks up each id in a fixed order and either returns a
 * holder with all three views or throws naming the first one that is missing.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.community.R;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.header.UnSearchHeaderView;

public final class FragmentTopEducatorSearchBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final UnEpoxyRecyclerView rvList;

    @androidx.annotation.NonNull
    public final UnSearchHeaderView viewContainerSearch;

    @androidx.annotation.NonNull
    public final UnHorizontalLoader viewLoader;

    private FragmentTopEducatorSearchBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull UnEpoxyRecyclerView rvList,
            @androidx.annotation.NonNull UnSearchHeaderView viewContainerSearch,
            @androidx.annotation.NonNull UnHorizontalLoader viewLoader) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.viewContainerSearch = viewContainerSearch;
        this.viewLoader = viewLoader;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentTopEducatorSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets the parent shape the root's layout parameters without
        // adding it; attaching, when requested, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_top_educator_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentTopEducatorSearchBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id currently being looked up, so that after a break the throw below can name
        // the view that was not found.
        int id;
        missingId:
        {
            // The order is rv_list, view_container_search, view_loader; if rv_list and view_loader
            // are both missing, only rv_list is reported, because the first break skips the
            // remaining lookups.
            id = R.id.rv_list;
            UnEpoxyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.view_container_search;
            UnSearchHeaderView viewContainerSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewContainerSearch == null) {
                break missingId;
            }

            id = R.id.view_loader;
            UnHorizontalLoader viewLoader = ViewBindings.findChildViewById(rootView, id);
            if (viewLoader == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null; the cast requires the
            // layout's top element to be a ConstraintLayout.
            return new FragmentTopEducatorSearchBinding((ConstraintLayout) rootView, rvList, viewContainerSearch,
                    viewLoader);
        }
        // Resolves the id to its resource name, so the exception message identifies the missing
        // view by name instead of by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
