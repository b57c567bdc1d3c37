/*
 * Gives typed access to the doubt solution screen, whose root is a header layout wrapping a list,
 * a swipe-to-refresh container, empty and loading state views and a submit button group. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up each required
 * child in order and throws, naming the first one missing. emptyState and loadingState share one
 * view type, so they differ only by the id each was found under.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class FragmentAadDoubtSolutionBinding implements ViewBinding {
    @NonNull
    private final UnHeaderLayout rootView;

    @NonNull
    public final UnEmptyStateView emptyState;

    /**
     * Same object as the private root; bind sets both from casts of the one root view.
     */
    @NonNull
    public final UnHeaderLayout header;

    @NonNull
    public final UnEmptyStateView loadingState;

    @NonNull
    public final UnEpoxyRecyclerView recyclerView;

    @NonNull
    public final UnButtonNew submitButton;

    @NonNull
    public final LinearLayoutCompat submitButtonGroup;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentAadDoubtSolutionBinding(@NonNull UnHeaderLayout rootView,
            @NonNull UnEmptyStateView emptyState, @NonNull UnHeaderLayout header,
            @NonNull UnEmptyStateView loadingState, @NonNull UnEpoxyRecyclerView recyclerView,
            @NonNull UnButtonNew submitButton, @NonNull LinearLayoutCompat submitButtonGroup,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.header = header;
        this.loadingState = loadingState;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.submitButtonGroup = submitButtonGroup;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public UnHeaderLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent is applied by a separate addView rather than passed to inflate, so the result
     * stays the layout root. A null parent with attachToParent true would fail at addView.
     */
    @NonNull
    public static FragmentAadDoubtSolutionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_aad_doubt_solution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAadDoubtSolutionBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below.
        int id;
        // Each failed lookup breaks out of this block with id holding the id that was not found,
        // which skips the constructor.
        missingId: {
            id = R.id.empty_state;
            UnEmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            // The header is the root view itself rather than a descendant, so it is taken by cast.
            // The child lookup only searches below the root and would not find it.
            UnHeaderLayout header = (UnHeaderLayout) rootView;

            // If emptyState was found but loading_state is absent, the break lands below with id
            // equal to R.id.loading_state, and the message names that entry.
            id = R.id.loading_state;
            UnEmptyStateView loadingState = ViewBindings.findChildViewById(rootView, id);
            if (loadingState == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.submit_button;
            UnButtonNew submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.submit_button_group;
            LinearLayoutCompat submitButtonGroup = ViewBindings.findChildViewById(rootView, id);
            if (submitButtonGroup == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // This cast repeats the one made for header. A root of another type would already have
            // thrown ClassCastException there, before the later lookups ran.
            return new FragmentAadDoubtSolutionBinding((UnHeaderLayout) rootView, emptyState, header,
                    loadingState, recyclerView, submitButton, submitButtonGroup, swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
