/*
 * Binds a banner whose ConstraintLayout root holds a barrier, a data LinearLayout, a footer, a
 * card and an image. The footer is not kept as a raw view: bind finds it by id and hands it to
 * PreSubGenericBannerFooter1Binding.bind. The resulting nested binding is stored, so callers reach
 * the footer's own children through it. A missing view anywhere in this layout or in the footer
 * stops binding with a NullPointerException.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class PreSubGenericBanner1Binding implements ViewBinding {

    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final LinearLayout data;

    /**
     * Holds a nested binding rather than a view; its getRoot is the child found under the footer
     * id.
     */
    @NonNull
    public final PreSubGenericBannerFooter1Binding footer;

    @NonNull
    public final CardView heroCard;

    @NonNull
    public final ImageView img;

    private PreSubGenericBanner1Binding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull LinearLayout data,
            @NonNull PreSubGenericBannerFooter1Binding footer,
            @NonNull CardView heroCard,
            @NonNull ImageView img) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.data = data;
        this.footer = footer;
        this.heroCard = heroCard;
        this.img = img;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreSubGenericBanner1Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.data;
            LinearLayout data = ViewBindings.findChildViewById(rootView, id);
            if (data == null) {
                break missingId;
            }

            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            // The nested bind runs before hero_card and img are looked up. A footer lacking one of
            // its own children therefore throws the footer's error first, naming that child, even
            // when hero_card is also absent.
            PreSubGenericBannerFooter1Binding binding_footer = PreSubGenericBannerFooter1Binding.bind(footer);

            id = R.id.hero_card;
            CardView heroCard = ViewBindings.findChildViewById(rootView, id);
            if (heroCard == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            return new PreSubGenericBanner1Binding((ConstraintLayout) rootView, barrier, data,
                    binding_footer, heroCard, img);
        }
        // Covers only the ids checked in this method; failures inside the footer's bind propagate
        // from that call instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
