/*
 * Binds the second footer variant: a ConstraintLayout root with ten required descendants. These
 * include a Barrier and a UnButtonNew button that the first footer lacks, but no spacer. bind
 * walks the ids in declaration order, exits the labelled block at the first missing one and
 * reports that id by name; with all present, it casts the root and builds the object.
 * PreSubGenericBanner2Binding calls this bind on its footer child and keeps the result, so these
 * checks run as part of that banner's binding.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.R;

public final class PreSubGenericBannerFooter2Binding implements ViewBinding {

    private final ConstraintLayout rootView;

    @NonNull
    public final TextView actualPrice;

    /**
     * A constraint helper is still a view with an id, so it is looked up and required like the
     * visible children.
     */
    @NonNull
    public final Barrier barrier1;

    /**
     * Typed as the design-system button class, so any view under this id that is not a UnButtonNew
     * fails the cast at lookup.
     */
    @NonNull
    public final UnButtonNew btn;

    @NonNull
    public final TextView discount;

    @NonNull
    public final AppCompatImageView discountIcon;

    @NonNull
    public final UnDivider divider;

    @NonNull
    public final LinearLayout offerStrip;

    @NonNull
    public final TextView strikeThrough;

    @NonNull
    public final TextView stripText;

    @NonNull
    public final LinearLayout textItem;

    private PreSubGenericBannerFooter2Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView actualPrice,
            @NonNull Barrier barrier1,
            @NonNull UnButtonNew btn,
            @NonNull TextView discount,
            @NonNull AppCompatImageView discountIcon,
            @NonNull UnDivider divider,
            @NonNull LinearLayout offerStrip,
            @NonNull TextView strikeThrough,
            @NonNull TextView stripText,
            @NonNull LinearLayout textItem) {
        this.rootView = rootView;
        this.actualPrice = actualPrice;
        this.barrier1 = barrier1;
        this.btn = btn;
        this.discount = discount;
        this.discountIcon = discountIcon;
        this.divider = divider;
        this.offerStrip = offerStrip;
        this.strikeThrough = strikeThrough;
        this.stripText = stripText;
        this.textItem = textItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first absent id. For example, if barrier1 and btn are
     * both absent, only actual_price is checked before the break and the message names barrier1.
     */
    @NonNull
    public static PreSubGenericBannerFooter2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Breaking out skips the constructor call entirely, so no object is ever built around a
        // null field.
        missingId: {
            id = R.id.actual_price;
            TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
            if (actualPrice == null) {
                break missingId;
            }

            id = R.id.barrier1;
            Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
            if (barrier1 == null) {
                break missingId;
            }

            id = R.id.btn;
            UnButtonNew btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.discount;
            TextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.discount_icon;
            AppCompatImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
            if (discountIcon == null) {
                break missingId;
            }

            id = R.id.divider;
            UnDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.offer_strip;
            LinearLayout offerStrip = ViewBindings.findChildViewById(rootView, id);
            if (offerStrip == null) {
                break missingId;
            }

            id = R.id.strike_through;
            TextView strikeThrough = ViewBindings.findChildViewById(rootView, id);
            if (strikeThrough == null) {
                break missingId;
            }

            id = R.id.strip_text;
            TextView stripText = ViewBindings.findChildViewById(rootView, id);
            if (stripText == null) {
                break missingId;
            }

            id = R.id.text_item;
            LinearLayout textItem = ViewBindings.findChildViewById(rootView, id);
            if (textItem == null) {
                break missingId;
            }

            // The cast runs only here, after all ten lookups, so a root of another class goes
            // through the full set of lookups before ClassCastException.
            return new PreSubGenericBannerFooter2Binding((ConstraintLayout) rootView, actualPrice,
                    barrier1, btn, discount, discountIcon, divider, offerStrip, strikeThrough,
                    stripText, textItem);
        }
        // The id left over from the failed step is the one reported, and the concatenated text is
        // the only detail the exception carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
