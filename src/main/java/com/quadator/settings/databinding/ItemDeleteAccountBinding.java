/*
 * Wraps an already inflated delete-account row, exposing its root ConstraintLayout and its text
 * view. There is no inflate method, so the caller supplies the view to bind.
 */
package com.quadator.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.settings.R;

public final class ItemDeleteAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvText;

    private ItemDeleteAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeleteAccountBinding bind(@NonNull View rootView) {
        // With only one required view, no labeled block is needed. A failed lookup throws right
        // here, with the resource name of tvText in the message.
        int id = R.id.tvText;
        AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
        if (tvText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemDeleteAccountBinding((ConstraintLayout) rootView, tvText);
    }
}
