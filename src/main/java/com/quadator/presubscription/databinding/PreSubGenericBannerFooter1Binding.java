/*
 * Binds a price footer: a ConstraintLayout root with nine required descendants. They cover price
 * and discount text, a discount icon, a divider, an offer strip with its text, a spacer and a text
 * container. bind looks up each one in the listed order, fails on the first that is null, and only
 * then casts the root and builds the object. PreSubGenericBanner1Binding also builds this binding,
 * passing in the child found under its footer id, so a missing child here surfaces as a failure of
 * that banner's bind too.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.presubscription.R;

public final class PreSubGenericBannerFooter1Binding implements ViewBinding {

    private final ConstraintLayout rootView;

    @NonNull
    public final TextView actualPrice;

    @NonNull
    public final TextView discount;

    @NonNull
    public final AppCompatImageView discountIcon;

    /**
     * UnDivider comes from a separate design-system package; the cast at assignment fails if the
     * layout puts a different class under this id.
     */
    @NonNull
    public final UnDivider divider;

    @NonNull
    public final LinearLayout offerStrip;

    /**
     * Typed as plain View, so the lookup accepts any view class with this id; only its presence is
     * checked.
     */
    @NonNull
    public final View spacer;

    @NonNull
    public final TextView strikeThrough;

    @NonNull
    public final TextView stripText;

    @NonNull
    public final LinearLayout textItem;

    /**
     * Takes views that bind has already checked for null; the parameter order matches the order of
     * the lookups.
     */
    private PreSubGenericBannerFooter1Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView actualPrice,
            @NonNull TextView discount,
            @NonNull AppCompatImageView discountIcon,
            @NonNull UnDivider divider,
            @NonNull LinearLayout offerStrip,
            @NonNull View spacer,
            @NonNull TextView strikeThrough,
            @NonNull TextView stripText,
            @NonNull LinearLayout textItem) {
        this.rootView = rootView;
        this.actualPrice = actualPrice;
        this.discount = discount;
        this.discountIcon = discountIcon;
        this.divider = divider;
        this.offerStrip = offerStrip;
        this.spacer = spacer;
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
     * For a root that has every child except strip_text and text_item, seven lookups succeed, the
     * eighth returns null, and the message names strip_text.
     */
    @NonNull
    public static PreSubGenericBannerFooter1Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.actual_price;
            TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
            if (actualPrice == null) {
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

            id = R.id.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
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

            return new PreSubGenericBannerFooter1Binding((ConstraintLayout) rootView, actualPrice,
                    discount, discountIcon, divider, offerStrip, spacer, strikeThrough, stripText,
                    textItem);
        }
        // The root's resources resolve the numeric id to its entry name, so the message shows a
        // readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
