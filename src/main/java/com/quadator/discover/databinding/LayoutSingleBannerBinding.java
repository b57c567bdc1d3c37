/*
 * Binds a ConstraintLayout that must contain one banner image; bind finds it so callers can reach
 * it through imgBanner.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.discover.R;

public final class LayoutSingleBannerBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView imgBanner;
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutSingleBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imgBanner) {
        this.rootView = rootView;
        this.imgBanner = imgBanner;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSingleBannerBinding bind(@NonNull View view) {
        // Kept in a local so that the lookup and the exception message below use the same id.
        int id = R.id.imgBanner;
        ShapeableImageView imgBanner = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (imgBanner != null) {
            // The root cast runs only after the image is found; a root that is not a
            // ConstraintLayout then fails with ClassCastException.
            return new LayoutSingleBannerBinding((ConstraintLayout) view, imgBanner);
        }
        // bind never returns null: a layout without the banner id ends here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
