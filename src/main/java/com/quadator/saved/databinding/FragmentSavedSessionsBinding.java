/*
 * Gathers the required views of the saved-sessions screen layout into final typed fields. inflate
 * builds the tree from the layout and defers to bind. bind resolves each child id in a fixed
 * order, throws naming the first id it cannot resolve, and otherwise builds the binding through
 * the private constructor. The set of views matches the questions screen binding, except that the
 * list is an UnEpoxyRecyclerView.
 */
package com.quadator.saved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.consumption.basestylemodule.UnSearchBar;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.saved.R;

public final class FragmentSavedSessionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final UnEmptyStateView emptyStateView;

    @NonNull
    public final UnHorizontalLoader loader;

    /**
     * Declared as UnEpoxyRecyclerView, so the layout's recycler_view must be that type or a
     * subtype for bind to succeed.
     */
    @NonNull
    public final UnEpoxyRecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView search;

    @NonNull
    public final UnSearchBar searchActionBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final Barrier topBarrier;

    /**
     * Reached only through bind once all nine views are found, so every field holds a non-null
     * view.
     */
    private FragmentSavedSessionsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull UnEmptyStateView emptyStateView, @NonNull UnHorizontalLoader loader,
            @NonNull UnEpoxyRecyclerView recyclerView, @NonNull AppCompatImageView search,
            @NonNull UnSearchBar searchActionBar, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull MaterialToolbar toolbar, @NonNull Barrier topBarrier) {
        this.rootView = rootView;
        this.divider = divider;
        this.emptyStateView = emptyStateView;
        this.loader = loader;
        this.recyclerView = recyclerView;
        this.search = search;
        this.searchActionBar = searchActionBar;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.topBarrier = topBarrier;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated detached, so parent only lends layout parameters, and it is attached
     * afterwards on request. Passing a null parent with attachToParent true throws at addView.
     */
    @NonNull
    public static FragmentSavedSessionsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_saved_sessions, parent, false);
        // Attaching by hand keeps root as the inflated layout. If the inflater attached it,
        // inflate would return the parent instead of the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The unchecked cast to ConstraintLayout and the typed assignments mean that a wrong root, or
     * a child of the wrong class, ends in ClassCastException and not in the missing-view message
     * below.
     */
    @NonNull
    public static FragmentSavedSessionsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // Checks run from divider through top barrier, and the first null skips the rest. A
            // layout lacking both loader and toolbar therefore reports only the loader.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.empty_state_view;
            UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }

            id = R.id.loader;
            UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // findChildViewById is generic, so the cast to UnEpoxyRecyclerView happens at this
            // assignment.
            UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search;
            AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_action_bar;
            UnSearchBar searchActionBar = ViewBindings.findChildViewById(rootView, id);
            if (searchActionBar == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.top_barrier;
            Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
            if (topBarrier == null) {
                break missingId;
            }

            return new FragmentSavedSessionsBinding((ConstraintLayout) rootView, divider,
                    emptyStateView, loader, recyclerView, search, searchActionBar, swipeRefresh,
                    toolbar, topBarrier);
        }
        // Converts the failing id into its resource name for the message, for example a name
        // ending in id/swipe_refresh when the refresh layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
