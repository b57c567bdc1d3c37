/*
 * Binds the levels FAQ layout: a ConstraintLayout root that holds a header and an Epoxy list. Both
 * inflate overloads inflate that layout and pass it to bind. bind looks up each child by id in
 * order, header then rv_faqs. If a lookup returns null, bind throws with the resource name of the
 * first view it could not find.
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
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class ActivityLevelsFaqsBinding implements ViewBinding {
    @NonNull
    public final UnHeaderLayout header;
    @NonNull
    public final UnEpoxyRecyclerView rvFaqs;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityLevelsFaqsBinding(@NonNull ConstraintLayout rootView, @NonNull UnHeaderLayout header, @NonNull UnEpoxyRecyclerView rvFaqs) {
        this.rootView = rootView;
        this.header = header;
        this.rvFaqs = rvFaqs;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLevelsFaqsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the returned root is detached and has no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLevelsFaqsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false still lets the inflater build layout params
        // for it. The view is added below only if attachToParent is true, which then needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.activity_levels_faqs, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityLevelsFaqsBinding bind(@NonNull View rootView) {
        View findChildViewById;
        // viewId always holds the id most recently looked up, so the message below names the view
        // whose lookup failed.
        int viewId = R.id.header;
        UnHeaderLayout unHeaderLayout = (UnHeaderLayout) ViewBindings.findChildViewById(rootView, viewId);
        // Short-circuit && runs the rv_faqs lookup, and reassigns viewId, only when the header was
        // found. For example, header present but rv_faqs absent leaves viewId at R.id.rv_faqs.
        if (unHeaderLayout != null && (findChildViewById = ViewBindings.findChildViewById(rootView, (viewId = R.id.rv_faqs))) != null) {
            // The casts throw ClassCastException if the root or the list has another type in the
            // layout.
            return new ActivityLevelsFaqsBinding((ConstraintLayout) rootView, unHeaderLayout, (UnEpoxyRecyclerView) findChildViewById);
        }
        // Turns the failing id into its full resource name for the error message.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
