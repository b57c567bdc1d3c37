/*
 * Binds an already inflated view tree to typed references. bind looks up each of thirteen children
 * by resource id, wraps the nested bottom section in its own LayoutBatchCardBottomBinding, and
 * passes every reference to the private constructor, so a caller only gets an instance once all of
 * them are found. The root is kept privately and exposed through getRoot, while the children are
 * public final fields that do not change after construction. A missing child stops the lookups and
 * surfaces as a NullPointerException naming that id.
 */
package com.quadator.discover.api.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.discover.api.R;

public final class LayoutFallbackEducatorAvatarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView ivEducatorOne;

    @NonNull
    public final ShapeableImageView ivEducatorThree;

    @NonNull
    public final ShapeableImageView ivEducatorTwo;

    @NonNull
    public final LayoutBatchCardBottomBinding layoutEducatorBottom;

    @NonNull
    public final LinearLayout profile1;

    @NonNull
    public final LinearLayout profile2;

    @NonNull
    public final LinearLayout profile3;

    @NonNull
    public final TextView profileName1;

    @NonNull
    public final TextView profileName2;

    @NonNull
    public final TextView profileName3;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Space spacerEnd;

    @NonNull
    public final Space spacerStart;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private LayoutFallbackEducatorAvatarBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView ivEducatorOne, @NonNull ShapeableImageView ivEducatorThree,
            @NonNull ShapeableImageView ivEducatorTwo,
            @NonNull LayoutBatchCardBottomBinding layoutEducatorBottom,
            @NonNull LinearLayout profile1, @NonNull LinearLayout profile2,
            @NonNull LinearLayout profile3, @NonNull TextView profileName1,
            @NonNull TextView profileName2, @NonNull TextView profileName3,
            @NonNull LinearLayout rootLayout, @NonNull Space spacerEnd,
            @NonNull Space spacerStart) {
        this.rootView = rootView;
        this.ivEducatorOne = ivEducatorOne;
        this.ivEducatorThree = ivEducatorThree;
        this.ivEducatorTwo = ivEducatorTwo;
        this.layoutEducatorBottom = layoutEducatorBottom;
        this.profile1 = profile1;
        this.profile2 = profile2;
        this.profile3 = profile3;
        this.profileName1 = profileName1;
        this.profileName2 = profileName2;
        this.profileName3 = profileName3;
        this.rootLayout = rootLayout;
        this.spacerEnd = spacerEnd;
        this.spacerStart = spacerStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFallbackEducatorAvatarBinding bind(@NonNull View rootView) {
        // Reassigned just before each search, so when a break leaves the block it holds exactly
        // the id of the first view that was not found.
        int id;
        // Any null lookup breaks out of this labelled block to the throw below, and the return is
        // reached only when every view was found. Lookups run in a fixed order, so with both
        // profile1 and spacer_end absent the error names profile1.
        missingId: {
            id = R.id.iv_educator_one;
            ShapeableImageView ivEducatorOne = ViewBindings.findChildViewById(rootView, id);
            if (ivEducatorOne == null) {
                break missingId;
            }

            id = R.id.iv_educator_three;
            ShapeableImageView ivEducatorThree = ViewBindings.findChildViewById(rootView, id);
            if (ivEducatorThree == null) {
                break missingId;
            }

            id = R.id.iv_educator_two;
            ShapeableImageView ivEducatorTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivEducatorTwo == null) {
                break missingId;
            }

            id = R.id.layout_educator_bottom;
            View layoutEducatorBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutEducatorBottom == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root view is found, before the remaining
            // lookups, so anything LayoutBatchCardBottomBinding.bind throws comes ahead of the
            // checks for the later ids.
            LayoutBatchCardBottomBinding binding_layoutEducatorBottom = LayoutBatchCardBottomBinding.bind(layoutEducatorBottom);

            id = R.id.profile1;
            LinearLayout profile1 = ViewBindings.findChildViewById(rootView, id);
            if (profile1 == null) {
                break missingId;
            }

            id = R.id.profile2;
            LinearLayout profile2 = ViewBindings.findChildViewById(rootView, id);
            if (profile2 == null) {
                break missingId;
            }

            id = R.id.profile3;
            LinearLayout profile3 = ViewBindings.findChildViewById(rootView, id);
            if (profile3 == null) {
                break missingId;
            }

            id = R.id.profile_name1;
            TextView profileName1 = ViewBindings.findChildViewById(rootView, id);
            if (profileName1 == null) {
                break missingId;
            }

            id = R.id.profile_name2;
            TextView profileName2 = ViewBindings.findChildViewById(rootView, id);
            if (profileName2 == null) {
                break missingId;
            }

            id = R.id.profile_name3;
            TextView profileName3 = ViewBindings.findChildViewById(rootView, id);
            if (profileName3 == null) {
                break missingId;
            }

            id = R.id.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.spacer_end;
            Space spacerEnd = ViewBindings.findChildViewById(rootView, id);
            if (spacerEnd == null) {
                break missingId;
            }

            id = R.id.spacer_start;
            Space spacerStart = ViewBindings.findChildViewById(rootView, id);
            if (spacerStart == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout; any other type throws
            // ClassCastException here instead of the missing-view error.
            return new LayoutFallbackEducatorAvatarBinding((LinearLayout) rootView, ivEducatorOne,
                    ivEducatorThree, ivEducatorTwo, binding_layoutEducatorBottom, profile1, profile2,
                    profile3, profileName1, profileName2, profileName3, rootLayout, spacerEnd,
                    spacerStart);
        }
        // Turns the numeric id into its resource name, so the exception message shows a readable
        // id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
