/*
 * Binds the batch course list screen: a ConstraintLayout root holding an empty state view, an
 * Epoxy list and a header. Only the three-argument inflate is offered, and it inflates the layout
 * and passes it to bind. bind checks the children in a fixed order, and the first missing one ends
 * binding with its resource name.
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

public final class FragmentBatchCourseListBinding implements ViewBinding {
    @NonNull
    public final UnEmptyStateView emptyStateView;
    @NonNull
    public final UnEpoxyRecyclerView epoxy;
    @NonNull
    public final UnHeaderLayout header;
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentBatchCourseListBinding(@NonNull ConstraintLayout rootView, @NonNull UnEmptyStateView emptyStateView, @NonNull UnEpoxyRecyclerView epoxy, @NonNull UnHeaderLayout header) {
        this.rootView = rootView;
        this.emptyStateView = emptyStateView;
        this.epoxy = epoxy;
        this.header = header;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBatchCourseListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params even though attach is false. The view is added only
        // when attachToParent is true, and that requires a non-null parent.
        View view = inflater.inflate(R.layout.fragment_batch_course_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentBatchCourseListBinding bind(@NonNull View rootView) {
        View findChildViewById;
        View findChildViewById2;
        // viewId tracks the most recent lookup so the failure message names it.
        int viewId = R.id.emptyStateView;
        UnEmptyStateView unEmptyStateView = (UnEmptyStateView) ViewBindings.findChildViewById(rootView, viewId);
        // Short-circuit && makes each later lookup, and its viewId assignment, run only if the
        // earlier ones succeeded. For example, if emptyStateView and epoxy are found but header is
        // absent, viewId ends as R.id.header.
        if (unEmptyStateView != null && (findChildViewById = ViewBindings.findChildViewById(rootView, (viewId = R.id.epoxy))) != null && (findChildViewById2 = ViewBindings.findChildViewById(rootView, (viewId = R.id.header))) != null) {
            // The untyped lookups are cast here. A layout that gives these ids to other view types
            // throws ClassCastException instead of binding.
            return new FragmentBatchCourseListBinding((ConstraintLayout) rootView, unEmptyStateView, (UnEpoxyRecyclerView) findChildViewById, (UnHeaderLayout) findChildViewById2);
        }
        // Reached only when a lookup returned null.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
