/*
 * Gives typed access to the six child views of R.layout.activity_post_positive_feedback and its
 * ConstraintLayout root. The inflate overloads create the tree and call bind. bind fetches each
 * child by id in field order and returns a new binding only when all six exist; otherwise it
 * throws naming the first missing id.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

/**
 * Fields are final and set only by the private constructor, so each binding keeps the same six
 * views plus the root for its lifetime.
 */
public final class ActivityPostPositiveFeedbackBinding implements ViewBinding {
    public final AppCompatTextView appCompatTextView2;
    public final UnButton doItLater;
    public final AppCompatImageView playstoreImage;
    /**
     * doItLater and rateNow are both UnButton and are told apart only by their ids, do_it_later
     * and rate_now.
     */
    public final UnButton rateNow;
    public final AppCompatTextView rateUsDesc;
    public final AppCompatTextView rateUsTitle;
    private final ConstraintLayout rootView;

    private ActivityPostPositiveFeedbackBinding(ConstraintLayout rootView2, AppCompatTextView appCompatTextView22, UnButton doItLater2, AppCompatImageView playstoreImage2, UnButton rateNow2, AppCompatTextView rateUsDesc2, AppCompatTextView rateUsTitle2) {
        this.rootView = rootView2;
        this.appCompatTextView2 = appCompatTextView22;
        this.doItLater = doItLater2;
        this.playstoreImage = playstoreImage2;
        this.rateNow = rateNow2;
        this.rateUsDesc = rateUsDesc2;
        this.rateUsTitle = rateUsTitle2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPostPositiveFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPostPositiveFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attachment, if requested, happens through
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_post_positive_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPostPositiveFeedbackBinding bind(View rootView2) {
        // The id is assigned before each lookup so the exception below can report which one
        // failed. If appCompatTextView2 is missing, the message names R.id.appCompatTextView2 and
        // no later id is checked.
        int id = R.id.appCompatTextView2;
        AppCompatTextView appCompatTextView22 = (AppCompatTextView) rootView2.findViewById(id);
        if (appCompatTextView22 != null) {
            id = R.id.do_it_later;
            UnButton doItLater2 = (UnButton) rootView2.findViewById(id);
            if (doItLater2 != null) {
                id = R.id.playstore_image;
                AppCompatImageView playstoreImage2 = (AppCompatImageView) rootView2.findViewById(id);
                if (playstoreImage2 != null) {
                    id = R.id.rate_now;
                    UnButton rateNow2 = (UnButton) rootView2.findViewById(id);
                    if (rateNow2 != null) {
                        id = R.id.rate_us_desc;
                        AppCompatTextView rateUsDesc2 = (AppCompatTextView) rootView2.findViewById(id);
                        if (rateUsDesc2 != null) {
                            id = R.id.rate_us_title;
                            AppCompatTextView rateUsTitle2 = (AppCompatTextView) rootView2.findViewById(id);
                            if (rateUsTitle2 != null) {
                                // Because of the root cast, bind throws ClassCastException if the
                                // passed view is not a ConstraintLayout, even when all children
                                // are present.
                                return new ActivityPostPositiveFeedbackBinding((ConstraintLayout) rootView2, appCompatTextView22, doItLater2, playstoreImage2, rateNow2, rateUsDesc2, rateUsTitle2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
