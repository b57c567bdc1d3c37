/*
 * Gives typed access to the search screen's root ConstraintLayout, its list, search header and
 * horizontal loader. Callers either call inflate, which inflates fragment_syllabus_search_home and
 * then delegates to bind, or pass an existing root to bind. Both paths end in the private
 * constructor, so an instance exists only when all three children were found.
 */
package com.quadator.syllabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.header.UnSearchHeaderView;
import com.quadator.syllabus.R;

public final class FragmentSyllabusSearchHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnEpoxyRecyclerView rvList;

    @NonNull
    public final UnSearchHeaderView viewContainerSearch;

    @NonNull
    public final UnHorizontalLoader viewLoader;

    private FragmentSyllabusSearchHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull UnEpoxyRecyclerView rvList, @NonNull UnSearchHeaderView viewContainerSearch,
            @NonNull UnHorizontalLoader viewLoader) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.viewContainerSearch = viewContainerSearch;
        this.viewLoader = viewLoader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSyllabusSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater apply the parent's layout
        // params. Because the view is attached by hand afterwards, parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_syllabus_search_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSyllabusSearchHomeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it naming the first view not found; if
        // rv_list exists but view_container_search does not, the message names
        // view_container_search.
        missingId: {
            id = R.id.rv_list;
            UnEpoxyRecyclerView rvList = (UnEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.view_container_search;
            UnSearchHeaderView viewContainerSearch = (UnSearchHeaderView) ViewBindings.findChildViewById(rootView, id);
            if (viewContainerSearch == null) {
                break missingId;
            }
            id = R.id.view_loader;
            UnHorizontalLoader viewLoader = (UnHorizontalLoader) ViewBindings.findChildViewById(rootView, id);
            if (viewLoader == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentSyllabusSearchHomeBinding((ConstraintLayout) rootView, rvList,
                    viewContainerSearch, viewLoader);
        }
        // getResourceName gives the id's package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
