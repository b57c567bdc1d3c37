/*
 * Holds typed references to the views of a self-study card laid out in a ConstraintLayout: an
 * image, a linear progress indicator, a Lottie animation and three text views. The static bind
 * method finds each child by ID under a root view that already exists. It returns an instance only
 * when all six are found and otherwise throws, so callers never get a partly filled object. The
 * fields are final and set once by the private constructor, and getRoot returns the same root that
 * was given to bind.
 */
package com.quadator.selfstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.selfstudy.R;

public final class FeatureActivationD7SelfStudyCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView cheveron;

    @NonNull
    public final LinearProgressIndicator loader;

    @NonNull
    public final LottieAnimationView lottieAsset;

    @NonNull
    public final AppCompatTextView tvProgress;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private FeatureActivationD7SelfStudyCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView cheveron, @NonNull LinearProgressIndicator loader,
            @NonNull LottieAnimationView lottieAsset, @NonNull AppCompatTextView tvProgress,
            @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.cheveron = cheveron;
        this.loader = loader;
        this.lottieAsset = lottieAsset;
        this.tvProgress = tvProgress;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up cheveron, loader, lottie_asset, tv_progress, tv_subtitle and tvTitle in that order,
     * and the first null ends the labelled block. For example, if cheveron and loader are found
     * but lottie_asset is not, id still holds the lottie_asset ID at the break, the last three
     * views are never looked up, and the exception names lottie_asset.
     */
    @NonNull
    public static FeatureActivationD7SelfStudyCardBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so the first missing one can be reported.
        int id;
        missingId: {
            id = R.id.cheveron;
            AppCompatImageView cheveron = ViewBindings.findChildViewById(rootView, id);
            if (cheveron == null) {
                break missingId;
            }

            id = R.id.loader;
            LinearProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.lottie_asset;
            LottieAnimationView lottieAsset = ViewBindings.findChildViewById(rootView, id);
            if (lottieAsset == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root must be a ConstraintLayout, or
            // this cast throws ClassCastException.
            return new FeatureActivationD7SelfStudyCardBinding((ConstraintLayout) rootView, cheveron,
                    loader, lottieAsset, tvProgress, tvSubtitle, tvTitle);
        }
        // Turns the ID left by the failed lookup into its full resource name, so the message is
        // readable instead of numeric.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
