/*
 * Binds a version-two discovery batch card, whose root is a CardView, to typed fields. These cover
 * its title, subtitle, start date, tag views, background image, filter overlay and an embedded
 * educator-avatar layout. bind() casts the root first, then looks up eleven children by resource
 * ID in a fixed order, and builds the binding only if each one exists. The first absent ID stops
 * the search and is named in a NullPointerException. The avatar frame is wrapped in a
 * LayoutFallbackEducatorAvatarBinding, so its inner views are reached through that nested binding.
 */
package com.quadator.discover.api.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.discover.api.R;

public final class LayoutDiscoveryBatchCardV2Binding implements ViewBinding {
    /**
     * Holds the same object as rootView, because bind() passes the root card for both fields.
     */
    @NonNull
    public final CardView batchCardParent;
    @NonNull
    public final ConstraintLayout batchParent;
    /**
     * Typed as a plain View, so a view of any class that carries card_filter_overlay's ID is
     * accepted.
     */
    @NonNull
    public final View cardFilterOverlay;
    @NonNull
    public final TextView courseTag;
    @NonNull
    public final ImageView ivBgImage;
    @NonNull
    public final ImageView languageTag;
    /**
     * A nested binding rather than a view; the avatar frame's children are exposed through that
     * binding's own fields.
     */
    @NonNull
    public final LayoutFallbackEducatorAvatarBinding layoutEducatorAvatarFrame;
    @NonNull
    public final LinearLayout layoutTags;
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView syllabusTag;
    @NonNull
    public final TextView tvBatchStartDate;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Thirteen views arrive by position, and the first two are the same CardView. The constructor
     * does no checks and relies on bind() to have found each view.
     */
    private LayoutDiscoveryBatchCardV2Binding(@NonNull CardView cardView, @NonNull CardView cardView2, @NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LayoutFallbackEducatorAvatarBinding layoutFallbackEducatorAvatarBinding, @NonNull LinearLayout linearLayout, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = cardView;
        this.batchCardParent = cardView2;
        this.batchParent = constraintLayout;
        this.cardFilterOverlay = view;
        this.courseTag = textView;
        this.ivBgImage = imageView;
        this.languageTag = imageView2;
        this.layoutEducatorAvatarFrame = layoutFallbackEducatorAvatarBinding;
        this.layoutTags = linearLayout;
        this.syllabusTag = textView2;
        this.tvBatchStartDate = textView3;
        this.tvSubTitle = textView4;
        this.tvTitle = textView5;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDiscoveryBatchCardV2Binding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root that is not a CardView fails at once with a
        // ClassCastException. LayoutBatchCardBottomBinding instead casts only after its lookups
        // succeed.
        CardView cardView = (CardView) view;
        // id is reset before each lookup so the final throw reports the ID that failed. For
        // example, if tv_sub_title is missing, every earlier view is found, id holds
        // R.id.tv_sub_title, and tv_title is never searched.
        int id = R.id.batch_parent;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.card_filter_overlay;
            View findChildViewById = ViewBindings.findChildViewById(view, id);
            if (findChildViewById != null) {
                id = R.id.course_tag;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.iv_bg_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.language_tag;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.layout_educator_avatar_frame;
                            View findChildViewById2 = ViewBindings.findChildViewById(view, id);
                            if (findChildViewById2 != null) {
                                // Only the frame's own presence is checked here.
                                // LayoutFallbackEducatorAvatarBinding.bind decides what happens
                                // when the frame's inner views are missing, and it runs before
                                // layout_tags is looked up.
                                LayoutFallbackEducatorAvatarBinding bind = LayoutFallbackEducatorAvatarBinding.bind(findChildViewById2);
                                id = R.id.layout_tags;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout != null) {
                                    id = R.id.syllabus_tag;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        id = R.id.tvBatchStartDate;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = R.id.tv_sub_title;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView4 != null) {
                                                id = R.id.tv_title;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView5 != null) {
                                                    return new LayoutDiscoveryBatchCardV2Binding(cardView, cardView, constraintLayout, findChildViewById, textView, imageView, imageView2, bind, linearLayout, textView2, textView3, textView4, textView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
