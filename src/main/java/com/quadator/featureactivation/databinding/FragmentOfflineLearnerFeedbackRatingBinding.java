/*
 * Binds the views of the offline learner feedback rating screen to typed final fields, so callers
 * reach them without repeated lookups. inflate builds the layout and passes its root to bind. bind
 * looks up each required child by id in a fixed order, then either builds the binding or throws an
 * exception naming the first id it could not find. The root view also serves as feedbackTitleBar,
 * so both fields hold the same UnHeaderLayout.
 */
package com.quadator.featureactivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.featureactivation.R;

public final class FragmentOfflineLearnerFeedbackRatingBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the same object as feedbackTitleBar because bind passes
     * the root in for both.
     */
    @NonNull
    private final UnHeaderLayout rootView;

    @NonNull
    public final AppCompatImageView bgImage;

    @NonNull
    public final ConstraintLayout feedbackParent;

    /**
     * Not looked up among the children: bind casts the root itself, so any change made through
     * this field also affects getRoot().
     */
    @NonNull
    public final UnHeaderLayout feedbackTitleBar;

    @NonNull
    public final AppCompatImageView fifthStar;

    @NonNull
    public final AppCompatImageView firstStar;

    @NonNull
    public final AppCompatImageView fourthStar;

    @NonNull
    public final TextView noFeedbackText;

    @NonNull
    public final AppCompatImageView secondStar;

    @NonNull
    public final UnComboButton submitButton;

    @NonNull
    public final AppCompatImageView thirdStar;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so bind is the only way to build an instance, and every field is found before the
     * object exists.
     */
    private FragmentOfflineLearnerFeedbackRatingBinding(@NonNull UnHeaderLayout rootView,
            @NonNull AppCompatImageView bgImage, @NonNull ConstraintLayout feedbackParent,
            @NonNull UnHeaderLayout feedbackTitleBar, @NonNull AppCompatImageView fifthStar,
            @NonNull AppCompatImageView firstStar, @NonNull AppCompatImageView fourthStar,
            @NonNull TextView noFeedbackText, @NonNull AppCompatImageView secondStar,
            @NonNull UnComboButton submitButton, @NonNull AppCompatImageView thirdStar,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.feedbackParent = feedbackParent;
        this.feedbackTitleBar = feedbackTitleBar;
        this.fifthStar = fifthStar;
        this.firstStar = firstStar;
        this.fourthStar = fourthStar;
        this.noFeedbackText = noFeedbackText;
        this.secondStar = secondStar;
        this.submitButton = submitButton;
        this.thirdStar = thirdStar;
        this.titleText = titleText;
    }

    /**
     * Returns the root with its narrower UnHeaderLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public UnHeaderLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true, a null
     * parent fails at addView.
     */
    @NonNull
    public static FragmentOfflineLearnerFeedbackRatingBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the call returns the inflated
        // root rather than parent, which is what bind needs; layout params still come from parent
        // when it is non-null.
        View root = inflater.inflate(R.layout.fragment_offline_learner_feedback_rating, parent, false);
        // Attaching is done by hand after inflation and adds root as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be an UnHeaderLayout; otherwise the cast below throws ClassCastException once
     * the two lookups before it succeed.
     */
    @NonNull
    public static FragmentOfflineLearnerFeedbackRatingBinding bind(@NonNull View rootView) {
        // Holds the id being tried; after a break it still holds the id that failed, which the
        // error message reports.
        int id;
        // Any failed lookup breaks out of this labeled block, skips construction and falls through
        // to the throw; only a full set of found views reaches the return.
        missingId: {
            // Lookups run in this order, so when several views are absent the message names the
            // earliest; for example, if both first_star and title_text are missing, it reports
            // first_star.
            id = R.id.bg_image;
            AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.feedback_parent;
            ConstraintLayout feedbackParent = ViewBindings.findChildViewById(rootView, id);
            if (feedbackParent == null) {
                break missingId;
            }

            // The title bar is the root itself, so this cast replaces a lookup and can never be
            // the reported missing view.
            UnHeaderLayout feedbackTitleBar = (UnHeaderLayout) rootView;

            id = R.id.fifth_star;
            AppCompatImageView fifthStar = ViewBindings.findChildViewById(rootView, id);
            if (fifthStar == null) {
                break missingId;
            }

            id = R.id.first_star;
            AppCompatImageView firstStar = ViewBindings.findChildViewById(rootView, id);
            if (firstStar == null) {
                break missingId;
            }

            id = R.id.fourth_star;
            AppCompatImageView fourthStar = ViewBindings.findChildViewById(rootView, id);
            if (fourthStar == null) {
                break missingId;
            }

            id = R.id.no_feedback_text;
            TextView noFeedbackText = ViewBindings.findChildViewById(rootView, id);
            if (noFeedbackText == null) {
                break missingId;
            }

            id = R.id.second_star;
            AppCompatImageView secondStar = ViewBindings.findChildViewById(rootView, id);
            if (secondStar == null) {
                break missingId;
            }

            id = R.id.submit_button;
            UnComboButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.third_star;
            AppCompatImageView thirdStar = ViewBindings.findChildViewById(rootView, id);
            if (thirdStar == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast again here; it and feedbackTitleBar are the same reference.
            return new FragmentOfflineLearnerFeedbackRatingBinding((UnHeaderLayout) rootView, bgImage,
                    feedbackParent, feedbackTitleBar, fifthStar, firstStar, fourthStar, noFeedbackText,
                    secondStar, submitButton, thirdStar, titleText);
        }
        // Turns the numeric id back into its resource name for the message; getResourceName throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
