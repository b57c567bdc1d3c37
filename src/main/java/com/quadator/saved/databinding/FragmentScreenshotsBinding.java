/*
 * Binds the screenshots screen layout, a ConstraintLayout holding an empty-state view, a
 * RecyclerView and a refresh layout, to typed final fields. inflate creates the tree and calls
 * bind, which resolves the three ids in order and throws on the first missing one.
 */
package com.quadator.saved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.saved.R;

public final class FragmentScreenshotsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnEmptyStateView emptyStateView;

    @NonNull
    public final RecyclerView screenshotsList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Called only from bind once all three lookups succeed.
     */
    private FragmentScreenshotsBinding(@NonNull ConstraintLayout rootView,
            @NonNull UnEmptyStateView emptyStateView, @NonNull RecyclerView screenshotsList,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.emptyStateView = emptyStateView;
        this.screenshotsList = screenshotsList;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent supplies layout parameters during inflation. It must be non-null when attachToParent
     * is true, because addView is then called on it.
     */
    @NonNull
    public static FragmentScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_screenshots, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout without a check, so binding a view of another class
     * fails with ClassCastException.
     */
    @NonNull
    public static FragmentScreenshotsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // Ids are checked in the order empty state, list, refresh layout. If the list and the
            // refresh layout are both absent, only the list is named.
            id = R.id.empty_state_view;
            UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }

            id = R.id.screenshots_list;
            RecyclerView screenshotsList = ViewBindings.findChildViewById(rootView, id);
            if (screenshotsList == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            return new FragmentScreenshotsBinding((ConstraintLayout) rootView, emptyStateView,
                    screenshotsList, swipeRefresh);
        }
        // The resource name, for example one ending in id/screenshots_list, makes the message
        // readable instead of showing the raw id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
