/*
 * Wraps a ConstraintLayout root and exposes four required descendants, three image views and a
 * text view, as final fields. The static bind method is the only way to build an instance. It
 * looks up each child by id in a fixed order and stops at the first one that is absent; otherwise
 * it passes the root and all four views to the private constructor. getRoot hands back the same
 * root that bind was given, so callers attach or recycle that view rather than any of its
 * children.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class OfflineCentreImagesItemBinding implements ViewBinding {

    /**
     * Held as the exact view passed to bind; getRoot returns it unchanged.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView heroImageBig;

    @NonNull
    public final AppCompatImageView heroImageSmall;

    @NonNull
    public final AppCompatImageView multipleImageSmall;

    @NonNull
    public final AppCompatTextView multipleImageTextOverlay;

    private OfflineCentreImagesItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView heroImageBig,
            @NonNull AppCompatImageView heroImageSmall,
            @NonNull AppCompatImageView multipleImageSmall,
            @NonNull AppCompatTextView multipleImageTextOverlay) {
        this.rootView = rootView;
        this.heroImageBig = heroImageBig;
        this.heroImageSmall = heroImageSmall;
        this.multipleImageSmall = multipleImageSmall;
        this.multipleImageTextOverlay = multipleImageTextOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first absent id. If rootView is not a
     * ConstraintLayout, it throws ClassCastException instead, because the cast happens only after
     * all four lookups succeed.
     */
    @NonNull
    public static OfflineCentreImagesItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.hero_image_big;
            AppCompatImageView heroImageBig = ViewBindings.findChildViewById(rootView, id);
            if (heroImageBig == null) {
                break missingId;
            }

            id = R.id.hero_image_small;
            AppCompatImageView heroImageSmall = ViewBindings.findChildViewById(rootView, id);
            if (heroImageSmall == null) {
                break missingId;
            }

            id = R.id.multiple_image_small;
            AppCompatImageView multipleImageSmall = ViewBindings.findChildViewById(rootView, id);
            if (multipleImageSmall == null) {
                break missingId;
            }

            id = R.id.multiple_image_text_overlay;
            AppCompatTextView multipleImageTextOverlay = ViewBindings.findChildViewById(rootView, id);
            if (multipleImageTextOverlay == null) {
                break missingId;
            }

            return new OfflineCentreImagesItemBinding((ConstraintLayout) rootView, heroImageBig,
                    heroImageSmall, multipleImageSmall, multipleImageTextOverlay);
        }
        // Reached only through a break, with id still holding the value set just before the failed
        // lookup. So if both multiple_image_small and multiple_image_text_overlay are absent, the
        // message names multiple_image_small.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
