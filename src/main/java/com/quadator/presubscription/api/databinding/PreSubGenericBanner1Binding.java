/*
 * Binds a banner with a ConstraintLayout root holding a constraint Barrier, a LinearLayout data
 * area, a footer, a hero CardView and an image. bind resolves barrier, data, footer, hero_card and
 * img in that order. The footer view is wrapped in its own PreSubGenericBannerFooter1Binding, so
 * callers reach footer widgets through that nested binding rather than directly. Construction
 * happens only after all five children are found, and the first missing one is reported by
 * resource name.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.api.R;

public final class PreSubGenericBanner1Binding implements ViewBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final LinearLayout data;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included footer layout, built in bind from the footer child view
     * rather than looked up as a plain widget.
     */
    @NonNull
    public final PreSubGenericBannerFooter1Binding footer;

    @NonNull
    public final CardView heroCard;

    @NonNull
    public final ImageView img;

    private PreSubGenericBanner1Binding(@NonNull ConstraintLayout constraintLayout, @NonNull Barrier barrier, @NonNull LinearLayout linearLayout, @NonNull PreSubGenericBannerFooter1Binding preSubGenericBannerFooter1Binding, @NonNull CardView cardView, @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.barrier = barrier;
        this.data = linearLayout;
        this.footer = preSubGenericBannerFooter1Binding;
        this.heroCard = cardView;
        this.img = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PreSubGenericBanner1Binding bind(@NonNull View view) {
        View findChildViewById;
        int id = R.id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = R.id.data;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            // The footer lookup runs only when data was found, and id is set to footer just before
            // it, so a missing footer is reported by that name.
            if (linearLayout != null && (findChildViewById = ViewBindings.findChildViewById(view, (id = R.id.footer))) != null) {
                // The footer's own binding is created before hero_card and img are checked, so its
                // child resolution happens first.
                PreSubGenericBannerFooter1Binding bind = PreSubGenericBannerFooter1Binding.bind(findChildViewById);
                id = R.id.hero_card;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                if (cardView != null) {
                    id = R.id.img;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        // The root cast requires a ConstraintLayout and throws ClassCastException
                        // otherwise.
                        return new PreSubGenericBanner1Binding((ConstraintLayout) view, barrier, linearLayout, bind, cardView, imageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
