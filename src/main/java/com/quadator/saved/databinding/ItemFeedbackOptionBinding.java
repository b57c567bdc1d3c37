/*
 * Binds one feedback option row, a ConstraintLayout with a checkbox and its label text, to typed
 * fields. bind is the only factory here, so the caller inflates the row and passes its root in.
 */
package com.quadator.saved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.saved.R;

public final class ItemFeedbackOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final AppCompatTextView option;

    private ItemFeedbackOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatTextView option) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.option = option;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Fails with ClassCastException if rootView is not a ConstraintLayout. Otherwise it looks up
     * checkbox before option and reports the first id it cannot find, so a row missing both names
     * only checkbox.
     */
    @NonNull
    public static ItemFeedbackOptionBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.checkbox;
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.option;
            AppCompatTextView option = ViewBindings.findChildViewById(rootView, id);
            if (option == null) {
                break missingId;
            }

            return new ItemFeedbackOptionBinding((ConstraintLayout) rootView, checkbox, option);
        }
        // Converts the numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
