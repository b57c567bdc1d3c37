/*
 * Binds a rating card with a ConstraintLayout root containing title and subtitle texts, two
 * UnShadowCard containers, a love-it image and text, and a sad image. bind resolves seven children
 * in a fixed order (feedback_card_subTitle, feedback_card_title, love_it_container, love_it_img,
 * love_it_text, not_good_container, sad_img) and constructs the binding only when all are found.
 * The root view doubles as playstoreRatingMainContainer, so that field has no separate lookup. Any
 * missing child aborts with a NullPointerException carrying the id name of the first gap.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.presubscription.api.R;

public final class PlayStoreRatingCardPreSubBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView feedbackCardSubTitle;
    @NonNull
    public final AppCompatTextView feedbackCardTitle;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnShadowCard loveItContainer;

    @NonNull
    public final AppCompatImageView loveItImg;

    @NonNull
    public final TextView loveItText;

    @NonNull
    public final UnShadowCard notGoodContainer;

    /**
     * Holds the root view itself, not a child, because bind passes the same ConstraintLayout for
     * both rootView and this field.
     */
    @NonNull
    public final ConstraintLayout playstoreRatingMainContainer;

    @NonNull
    public final AppCompatImageView sadImg;

    /**
     * The constructor takes its parameters in same-type pairs (two AppCompatTextView, two
     * UnShadowCard, two ConstraintLayout, two AppCompatImageView), so only position distinguishes
     * them. Within each pair the first is the subtitle, the love-it container, the root and the
     * love-it image respectively; reordering the arguments would compile but misassign fields.
     */
    private PlayStoreRatingCardPreSubBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull UnShadowCard unShadowCard, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView, @NonNull UnShadowCard unShadowCard2, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView appCompatImageView2) {
        this.rootView = constraintLayout;
        this.feedbackCardSubTitle = appCompatTextView;
        this.feedbackCardTitle = appCompatTextView2;
        this.loveItContainer = unShadowCard;
        this.loveItImg = appCompatImageView;
        this.loveItText = textView;
        this.notGoodContainer = unShadowCard2;
        this.playstoreRatingMainContainer = constraintLayout2;
        this.sadImg = appCompatImageView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PlayStoreRatingCardPreSubBinding bind(@NonNull View view) {
        int id = R.id.feedback_card_subTitle;
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.feedback_card_title;
            AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.love_it_container;
                UnShadowCard unShadowCard = (UnShadowCard) ViewBindings.findChildViewById(view, id);
                if (unShadowCard != null) {
                    id = R.id.love_it_img;
                    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.love_it_text;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = R.id.not_good_container;
                            UnShadowCard unShadowCard2 = (UnShadowCard) ViewBindings.findChildViewById(view, id);
                            if (unShadowCard2 != null) {
                                // The root is cast here, after not_good_container and before the
                                // sad_img lookup. A wrong root type therefore raises
                                // ClassCastException only when the first six children were found.
                                // The same reference then fills both the root and main-container
                                // slots.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                id = R.id.sad_img;
                                AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView2 != null) {
                                    return new PlayStoreRatingCardPreSubBinding(constraintLayout, textView, textView2, unShadowCard, imageView, textView3, unShadowCard2, constraintLayout, imageView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Because id is reassigned before each lookup, the message names exactly the child that
        // was missing, for instance sad_img when the other six resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
