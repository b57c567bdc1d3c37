/*
 * Wraps the view tree of the saved-questions screen layout so callers reach each required view
 * through a typed field. inflate creates the tree and passes it to bind, which looks up every
 * child by id, throws on the first one it cannot find, and otherwise hands all of them to the
 * private constructor. The fields are final, so one instance stays tied to the single tree it was
 * bound from.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.consumption.basestylemodule.UnSearchBar;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.saved.R;

public final class FragmentSavedQuestionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final UnEmptyStateView emptyStateView;

    @NonNull
    public final UnHorizontalLoader loader;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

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
     * Called only from bind, after every lookup has returned a non-null view, so no field here is
     * ever null.
     */
    private FragmentSavedQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull UnEmptyStateView emptyStateView, @NonNull UnHorizontalLoader loader,
            @NonNull EpoxyRecyclerView recyclerView, @NonNull AppCompatImageView search,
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
     * Inflates with attachToRoot false so that parent still supplies layout parameters, then adds
     * the root itself when asked. parent may be null only while attachToParent is false, because
     * addView is called on it directly.
     */
    @NonNull
    public static FragmentSavedQuestionsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_saved_questions, parent, false);
        if (attachToParent) {
            // Adding the view here, rather than letting the inflater attach it, keeps root
            // pointing at the inflated layout instead of at the parent that inflate would then
            // return.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, because it is cast without a check, and each id must
     * resolve below it to a view of the declared type. A match of another type fails with
     * ClassCastException at the assignment, not with the missing-view error.
     */
    @NonNull
    public static FragmentSavedQuestionsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in field order, from divider to top barrier, so when several views are
            // absent only the earliest one is named.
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
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

            // Reached only when all nine lookups have succeeded.
            return new FragmentSavedQuestionsBinding((ConstraintLayout) rootView, divider,
                    emptyStateView, loader, recyclerView, search, searchActionBar, swipeRefresh,
                    toolbar, topBarrier);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing loader is
        // reported by a name ending in id/loader instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
