/*
 * Gives typed access to the my doubts screen: an empty state view, a list and its swipe-to-refresh
 * wrapper, under a header layout root. inflate builds the tree and calls bind, which resolves the
 * three children by id in order and throws, naming the first one it cannot find. Unlike the
 * solution screen binding, the header root is reachable only through getRoot, with no separate
 * public field.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class FragmentAadMyDoubtsBinding implements ViewBinding {
    @NonNull
    private final UnHeaderLayout rootView;

    @NonNull
    public final UnEmptyStateView emptyView;

    @NonNull
    public final UnEpoxyRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentAadMyDoubtsBinding(@NonNull UnHeaderLayout rootView,
            @NonNull UnEmptyStateView emptyView, @NonNull UnEpoxyRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public UnHeaderLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated detached, and the root joins parent only through the explicit addView
     * when attachToParent is true.
     */
    @NonNull
    public static FragmentAadMyDoubtsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_aad_my_doubts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAadMyDoubtsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below.
        int id;
        // A null from any lookup breaks out with id still set to that lookup's id. For instance, a
        // missing swipe_refresh leaves id at R.id.swipe_refresh after the first two lookups
        // succeed.
        missingId: {
            id = R.id.empty_view;
            UnEmptyStateView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The root is cast to UnHeaderLayout only after all three children are found, so a
            // root of another type throws ClassCastException here.
            return new FragmentAadMyDoubtsBinding((UnHeaderLayout) rootView, emptyView, recyclerView,
                    swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
