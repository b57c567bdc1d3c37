/*
 * Binds the saved-tests screen layout to a set of final typed fields; its header is a text view
 * with a separate icon rather than a toolbar widget. inflate builds the tree and calls bind. bind
 * resolves ten child ids in a fixed order, throws on the first one it cannot find, and otherwise
 * passes them all to the private constructor. Callers use the fields directly and getRoot for the
 * ConstraintLayout that holds them.
 */
package com.quadator.saved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnSearchBar;
import com.quadator.consumption.basestylemodule.epoxy.NoResultsView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.saved.R;

public final class FragmentSavedTestsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    /**
     * Typed as NoResultsView, so empty_state_view in this layout must resolve to that class and
     * not to UnEmptyStateView.
     */
    @NonNull
    public final NoResultsView emptyStateView;

    @NonNull
    public final UnHorizontalLoader loader;

    @NonNull
    public final UnEpoxyRecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView search;

    @NonNull
    public final UnSearchBar searchActionBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Although named toolbar, this is a plain AppCompatTextView; the icon beside it is bound
     * separately as toolbarIcon.
     */
    @NonNull
    public final AppCompatTextView toolbar;

    @NonNull
    public final AppCompatImageView toolbarIcon;

    @NonNull
    public final Barrier topBarrier;

    /**
     * Invoked only by bind after all ten lookups succeed, so each field is assigned once with a
     * non-null view.
     */
    private FragmentSavedTestsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull NoResultsView emptyStateView, @NonNull UnHorizontalLoader loader,
            @NonNull UnEpoxyRecyclerView recyclerView, @NonNull AppCompatImageView search,
            @NonNull UnSearchBar searchActionBar, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull AppCompatTextView toolbar, @NonNull AppCompatImageView toolbarIcon,
            @NonNull Barrier topBarrier) {
        this.rootView = rootView;
        this.divider = divider;
        this.emptyStateView = emptyStateView;
        this.loader = loader;
        this.recyclerView = recyclerView;
        this.search = search;
        this.searchActionBar = searchActionBar;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.toolbarIcon = toolbarIcon;
        this.topBarrier = topBarrier;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached so that parent can still provide layout parameters, then attaches on
     * request. attachToParent true with a null parent throws when addView runs.
     */
    @NonNull
    public static FragmentSavedTestsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_saved_tests, parent, false);
        // Attaching here instead of through the inflater keeps root as the inflated layout, since
        // the inflater returns the parent when it attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView is cast to ConstraintLayout without a check, and each found child is cast to its
     * field type at assignment. A view of the wrong class therefore surfaces as
     * ClassCastException, not as the missing-view message.
     */
    @NonNull
    public static FragmentSavedTestsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // The order is divider, empty state, loader, list, search icon, search bar, refresh
            // layout, toolbar text, toolbar icon, barrier. If both the icon and the barrier are
            // absent, only the icon is reported.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.empty_state_view;
            NoResultsView emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }

            id = R.id.loader;
            UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.recycler_view;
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
            AppCompatTextView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_icon;
            AppCompatImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolbarIcon == null) {
                break missingId;
            }

            id = R.id.top_barrier;
            Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
            if (topBarrier == null) {
                break missingId;
            }

            // All ten views must have been found to reach this line.
            return new FragmentSavedTestsBinding((ConstraintLayout) rootView, divider, emptyStateView,
                    loader, recyclerView, search, searchActionBar, swipeRefresh, toolbar,
                    toolbarIcon, topBarrier);
        }
        // getResourceName yields the full name of the failing id, such as one ending in
        // id/toolbar_icon, so the exception names the view and not an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
