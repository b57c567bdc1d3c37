/*
 * Binds the second banner variant, which has the same root type and child ids as the first:
 * barrier, data, footer, hero_card and img. Here the footer is wrapped in
 * PreSubGenericBannerFooter2Binding, which expects a barrier and a button in place of a spacer.
 * Lookups run in that order and the first null stops binding. The constructed object holds the
 * root plus five members, one of them a nested binding.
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

public final class PreSubGenericBanner2Binding implements ViewBinding {

    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final LinearLayout data;

    /**
     * Footer children are reached through this nested binding, for example footer.btn; the
     * footer's own root is footer.getRoot().
     */
    @NonNull
    public final PreSubGenericBannerFooter2Binding footer;

    @NonNull
    public final CardView heroCard;

    @NonNull
    public final ImageView img;

    private PreSubGenericBanner2Binding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull LinearLayout data,
            @NonNull PreSubGenericBannerFooter2Binding footer,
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

    /**
     * Throws NullPointerException for an absent child, or ClassCastException for a root that is
     * not a ConstraintLayout; a partially filled binding is never returned.
     */
    @NonNull
    public static PreSubGenericBanner2Binding bind(@NonNull View rootView) {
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
            // The footer's bind checks ten ids of its own and can throw before hero_card and img
            // below are examined. Because the footer view found here is passed in directly, those
            // ten are searched only under that view, not across the whole banner.
            PreSubGenericBannerFooter2Binding binding_footer = PreSubGenericBannerFooter2Binding.bind(footer);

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

            return new PreSubGenericBanner2Binding((ConstraintLayout) rootView, barrier, data,
                    binding_footer, heroCard, img);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
