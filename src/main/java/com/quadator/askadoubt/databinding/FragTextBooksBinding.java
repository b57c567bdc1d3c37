/*
 * Builds the holder for a textbooks screen whose ConstraintLayout root contains a
 * CoordinatorLayout and an UnEpoxyRecyclerView. Callers either inflate frag_text_books, which then
 * binds the new root, or bind an existing root directly. Both paths end in bind, which uses the
 * root as container, finds the two children by id, and returns the holder or throws a
 * NullPointerException naming the first absent id.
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

public final class FragTextBooksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final UnEpoxyRecyclerView recyclerView;

    private FragTextBooksBinding(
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
    public static FragTextBooksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than the
        // parent; the parent still supplies layout params, and addView below attaches it only on
        // request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.frag_text_books, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragTextBooksBinding bind(@NonNull View rootView) {
            ConstraintLayout container = (ConstraintLayout) rootView
                    ;
            int id;
            missingId: {
                // With both children absent, the block is left at coordinator_layout and only that
                // id is reported.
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

                // The root is cast once more and passed twice, as root and as container.
                return new FragTextBooksBinding((ConstraintLayout) rootView, container,
                        coordinatorLayout, recyclerView);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
