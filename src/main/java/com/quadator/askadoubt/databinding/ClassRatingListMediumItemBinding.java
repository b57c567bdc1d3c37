/*
 * Binds a list row whose root is a ConstraintLayout holding one UnListMediumView child with id
 * item_view. bind takes an already inflated root and finds that child. It returns a holder that
 * keeps both views, or throws a NullPointerException naming the id when the child is absent, and
 * getRoot hands back the same root.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class ClassRatingListMediumItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnListMediumView itemView;

    private ClassRatingListMediumItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull UnListMediumView itemView
    ) {
        this.rootView = rootView;
        this.itemView = itemView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassRatingListMediumItemBinding bind(@NonNull View rootView) {
            int id;
            // The labelled block lets a failed lookup jump past the return to the shared error
            // code below, with id still set to the id that was not found.
            missingId: {
                id = R.id.item_view;
                UnListMediumView itemView = ViewBindings.findChildViewById(rootView, id);
                if (itemView == null) {
                    break missingId;
                }

                return new ClassRatingListMediumItemBinding((ConstraintLayout) rootView, itemView);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
