/*
 * Binds a layout with a single bound child. bind finds date_text under the root, casts the root to
 * ConstraintLayout and builds the instance, or throws naming date_text when that child is absent.
 */
package com.quadator.groups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.groups.R;

/**
 * A view binding class for a date item.
 */
public final class ItemDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView dateText;

    private ItemDateBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView dateText) {
        this.rootView = rootView;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDateBinding bind(@NonNull View rootView) {
        int id;
        // Even with one lookup, the labeled block keeps id set, so the error path can name the
        // missing view.
        missingId: {
            id = R.id.date_text;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            // Throws ClassCastException if the given view is not a ConstraintLayout.
            return new ItemDateBinding((ConstraintLayout) rootView, dateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
