/*
 * Builds the holder for a paper sets screen laid out as a ConstraintLayout root that contains a
 * CoordinatorLayout and an UnEpoxyRecyclerView. inflate creates the view tree from frag_paper_sets
 * and then calls bind. bind treats the root as container, finds the two children by id and returns
 * a holder, or throws a NullPointerException naming the missing id.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.askadoubt.R;

public final class FragPaperSetsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final UnEpoxyRecyclerView recyclerView;

    private FragPaperSetsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull UnEpoxyRecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragPaperSetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the parent supply layout params
        // for the root without adding it; adding it here instead keeps the choice with
        // attachToParent, so a true value needs a non-null parent.
        View root = inflater.inflate(R.layout.frag_paper_sets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragPaperSetsBinding bind(@NonNull View rootView) {
            // container and rootView are the same view, taken by cast since findChildViewById does
            // not match the root itself.
            ConstraintLayout container = (ConstraintLayout) rootView
                    ;
            int id;
            missingId: {
                id = R.id.coordinator_layout;
                CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
                if (coordinatorLayout == null) {
                    break missingId;
                }

                id = R.id.recycler_view;
                UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView == null) {
                    break missingId;
                }

                // Both the root and container arguments receive this one ConstraintLayout.
                return new FragPaperSetsBinding((ConstraintLayout) rootView, container,
                        coordinatorLayout, recyclerView);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
