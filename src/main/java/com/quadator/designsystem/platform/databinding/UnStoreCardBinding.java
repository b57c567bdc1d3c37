/*
 * Binds the views of the un_store_card layout to typed, final fields for direct access. inflate
 * attaches the layout's views to the supplied parent and then runs bind on that parent, so the
 * binding's root is the parent. bind resolves 17 required ids one after another and creates the
 * binding only when none is missing. If one is missing, it throws a NullPointerException carrying
 * the resource name of the first id it failed to find.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class UnStoreCardBinding implements ViewBinding {
    /**
     * Returned by getRoot. When created through inflate this is the parent group that received the
     * layout's views.
     */
    @NonNull
    private final View rootView;

    /**
     * Because bind constructs only after every lookup succeeds, each of these public fields always
     * refers to a found view.
     */
    @NonNull
    public final TextView accessDeniedTag;

    @NonNull
    public final TextView contentTypeTag;

    @NonNull
    public final TextView discountPercent;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView imgLanguageTag;

    @NonNull
    public final ImageView offerIcon;

    @NonNull
    public final TextView offerText;

    @NonNull
    public final TextView sellingPrice;

    @NonNull
    public final TextView slashPrice;

    @NonNull
    public final UnPillButton storeItemBtn;

    @NonNull
    public final TextView storeItemFirstMeta;

    @NonNull
    public final ShapeableImageView storeItemImg;

    @NonNull
    public final TextView storeItemSecondMeta;

    @NonNull
    public final TextView storeItemThirdMeta;

    @NonNull
    public final TextView storeItemTitle;

    @NonNull
    public final TextView storeTopicGroup;

    /**
     * Private so that only bind can create an instance. Most parameters are TextViews (11 of 17),
     * so this order is the only thing tying each argument to its field.
     */
    private UnStoreCardBinding(@NonNull View rootView, @NonNull TextView accessDeniedTag,
            @NonNull TextView contentTypeTag, @NonNull TextView discountPercent,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull ImageView imgLanguageTag, @NonNull ImageView offerIcon,
            @NonNull TextView offerText, @NonNull TextView sellingPrice,
            @NonNull TextView slashPrice, @NonNull UnPillButton storeItemBtn,
            @NonNull TextView storeItemFirstMeta, @NonNull ShapeableImageView storeItemImg,
            @NonNull TextView storeItemSecondMeta, @NonNull TextView storeItemThirdMeta,
            @NonNull TextView storeItemTitle, @NonNull TextView storeTopicGroup) {
        this.rootView = rootView;
        this.accessDeniedTag = accessDeniedTag;
        this.contentTypeTag = contentTypeTag;
        this.discountPercent = discountPercent;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imgLanguageTag = imgLanguageTag;
        this.offerIcon = offerIcon;
        this.offerText = offerText;
        this.sellingPrice = sellingPrice;
        this.slashPrice = slashPrice;
        this.storeItemBtn = storeItemBtn;
        this.storeItemFirstMeta = storeItemFirstMeta;
        this.storeItemImg = storeItemImg;
        this.storeItemSecondMeta = storeItemSecondMeta;
        this.storeItemThirdMeta = storeItemThirdMeta;
        this.storeItemTitle = storeItemTitle;
        this.storeTopicGroup = storeTopicGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The two-argument inflate attaches to parent right away, and bind is then applied to parent
     * rather than to a freshly inflated child. Callers therefore get parent back from getRoot.
     */
    @NonNull
    public static UnStoreCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation does not stop a null at run time. This check fails with the
        // message "parent" before the inflater is touched.
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(R.layout.un_store_card, parent);
        return bind(parent);
    }

    /**
     * Accepts any view that already holds these ids, including one inflated elsewhere. No id is
     * optional.
     */
    @NonNull
    public static UnStoreCardBinding bind(@NonNull View rootView) {
        // Updated just before each lookup so the error path knows which id failed.
        int id;
        // Each break leaves this block and skips the return. Only a complete pass reaches the
        // constructor call.
        missingId: {
            id = R.id.access_denied_tag;
            // The generic lookup casts to the declared type here. A view found under this id but
            // of another class fails with ClassCastException rather than the missing-view message.
            TextView accessDeniedTag = ViewBindings.findChildViewById(rootView, id);
            if (accessDeniedTag == null) {
                break missingId;
            }

            id = R.id.content_type_tag;
            TextView contentTypeTag = ViewBindings.findChildViewById(rootView, id);
            if (contentTypeTag == null) {
                break missingId;
            }

            id = R.id.discount_percent;
            TextView discountPercent = ViewBindings.findChildViewById(rootView, id);
            if (discountPercent == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.img_language_tag;
            ImageView imgLanguageTag = ViewBindings.findChildViewById(rootView, id);
            if (imgLanguageTag == null) {
                break missingId;
            }

            id = R.id.offer_icon;
            ImageView offerIcon = ViewBindings.findChildViewById(rootView, id);
            if (offerIcon == null) {
                break missingId;
            }

            id = R.id.offer_text;
            TextView offerText = ViewBindings.findChildViewById(rootView, id);
            if (offerText == null) {
                break missingId;
            }

            id = R.id.selling_price;
            TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
            if (sellingPrice == null) {
                break missingId;
            }

            id = R.id.slash_price;
            TextView slashPrice = ViewBindings.findChildViewById(rootView, id);
            if (slashPrice == null) {
                break missingId;
            }

            // Declared as UnPillButton, so the view under store_item_btn must be that class or a
            // subclass to pass the cast.
            id = R.id.store_item_btn;
            UnPillButton storeItemBtn = ViewBindings.findChildViewById(rootView, id);
            if (storeItemBtn == null) {
                break missingId;
            }

            id = R.id.store_item_first_meta;
            TextView storeItemFirstMeta = ViewBindings.findChildViewById(rootView, id);
            if (storeItemFirstMeta == null) {
                break missingId;
            }

            id = R.id.store_item_img;
            ShapeableImageView storeItemImg = ViewBindings.findChildViewById(rootView, id);
            if (storeItemImg == null) {
                break missingId;
            }

            id = R.id.store_item_second_meta;
            TextView storeItemSecondMeta = ViewBindings.findChildViewById(rootView, id);
            if (storeItemSecondMeta == null) {
                break missingId;
            }

            id = R.id.store_item_third_meta;
            TextView storeItemThirdMeta = ViewBindings.findChildViewById(rootView, id);
            if (storeItemThirdMeta == null) {
                break missingId;
            }

            id = R.id.store_item_title;
            TextView storeItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (storeItemTitle == null) {
                break missingId;
            }

            id = R.id.store_topic_group;
            TextView storeTopicGroup = ViewBindings.findChildViewById(rootView, id);
            if (storeTopicGroup == null) {
                break missingId;
            }

            // Reached only when all 17 views were found. A reordered argument of the same type
            // would compile and bind the wrong view.
            return new UnStoreCardBinding(rootView, accessDeniedTag, contentTypeTag, discountPercent, guidelineEnd, guidelineStart, imgLanguageTag, offerIcon, offerText, sellingPrice, slashPrice, storeItemBtn, storeItemFirstMeta, storeItemImg, storeItemSecondMeta, storeItemThirdMeta, storeItemTitle, storeTopicGroup);
        }
        // For example, a missing offer_text leaves id at R.id.offer_text, and the message becomes
        // "Missing required view with ID: " followed by a name ending in ":id/offer_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
