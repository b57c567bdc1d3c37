/*
 * Binds the checkout_combo_warning_item layout: a LinearLayout root with a divider, an
 * ImageFilterView for the warning image and an AppCompatTextView for its text. inflate creates the
 * view, optionally attaches it, then passes it to bind. bind resolves the three children in order
 * and throws a NullPointerException naming the first missing ID.
 */
package com.quadator.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.checkout.R;

public final class CheckoutComboWarningItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageFilterView warningImage;

    @NonNull
    public final AppCompatTextView warningText;

    private CheckoutComboWarningItemBinding(@NonNull LinearLayout rootView,
            @NonNull View divider, @NonNull ImageFilterView warningImage,
            @NonNull AppCompatTextView warningText) {
        this.rootView = rootView;
        this.divider = divider;
        this.warningImage = warningImage;
        this.warningText = warningText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutComboWarningItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkout_combo_warning_item, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutComboWarningItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.warning_image;
            // findChildViewById is generic, so a view with this ID but of another class fails with
            // a ClassCastException at this assignment instead of yielding null.
            ImageFilterView warningImage = ViewBindings.findChildViewById(rootView, id);
            if (warningImage == null) {
                break missingId;
            }

            id = R.id.warning_text;
            AppCompatTextView warningText = ViewBindings.findChildViewById(rootView, id);
            if (warningText == null) {
                break missingId;
            }

            return new CheckoutComboWarningItemBinding((LinearLayout) rootView, divider,
                    warningImage, warningText);
        }
        // Converts the failed ID to its resource name, so a missing warning_text is reported by a
        // name ending in id/warning_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
