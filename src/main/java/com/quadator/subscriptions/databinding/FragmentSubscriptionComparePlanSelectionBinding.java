/*
 * Binds the compare-plan selection layout, whose root is itself an UnCollapsableHeaderLayout, to
 * one child list. inflate creates the tree and passes it to bind, which checks only the epoxy_rv
 * id and either builds the binding or throws with that id's resource name. getRoot returns the
 * root with its concrete type, so callers need no cast.
 */
package com.quadator.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.subscriptions.R;

public final class FragmentSubscriptionComparePlanSelectionBinding implements ViewBinding {
    @NonNull
    private final UnCollapsableHeaderLayout rootView;

    @NonNull
    public final EpoxyRecyclerView epoxyRv;

    private FragmentSubscriptionComparePlanSelectionBinding(
            @NonNull UnCollapsableHeaderLayout rootView,
            @NonNull EpoxyRecyclerView epoxyRv) {
        this.rootView = rootView;
        this.epoxyRv = epoxyRv;
    }

    @Override
    @NonNull
    public UnCollapsableHeaderLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSubscriptionComparePlanSelectionBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the result is the layout root, which bind casts; parent is
        // added to only when attachToParent is true and must then be non-null.
        View view = inflater.inflate(
                R.layout.fragment_subscription_compare_plan_selection,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentSubscriptionComparePlanSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.epoxy_rv;
            EpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
            if (epoxyRv == null) {
                break missingId;
            }

            // The cast relies on the layout root being an UnCollapsableHeaderLayout; any other
            // root type throws ClassCastException here even when epoxy_rv is present.
            return new FragmentSubscriptionComparePlanSelectionBinding((UnCollapsableHeaderLayout) rootView, epoxyRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
