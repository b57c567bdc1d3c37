/*
 * Binds a scholarship-test layout with an animated creative, heading, sub-heading, footer text,
 * pattern image and test button under a ConstraintLayout root. bind resolves all six children by
 * id in a fixed order and builds the binding only when each exists. Otherwise it throws with the
 * resource name of the first missing id. The fields are filled once in the private constructor and
 * are final afterwards.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.api.R;

public final class TakeScholarshipTestTodayBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView creativeItem;
    @NonNull
    public final TextView footer;
    @NonNull
    public final AppCompatTextView heading;
    @NonNull
    public final AppCompatImageView imgScholarshipPattern;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The heading and sub-heading share the AppCompatTextView type and differ only by id, so the
     * constructor argument order is what keeps them from being swapped.
     */
    @NonNull
    public final AppCompatTextView subHeading;
    @NonNull
    public final UnButtonNew testBtn;

    private TakeScholarshipTestTodayBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView creativeItem, @NonNull TextView footer, @NonNull AppCompatTextView heading, @NonNull AppCompatImageView imgScholarshipPattern, @NonNull AppCompatTextView subHeading, @NonNull UnButtonNew testBtn) {
        this.rootView = rootView;
        this.creativeItem = creativeItem;
        this.footer = footer;
        this.heading = heading;
        this.imgScholarshipPattern = imgScholarshipPattern;
        this.subHeading = subHeading;
        this.testBtn = testBtn;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TakeScholarshipTestTodayBinding bind(@NonNull View rootView) {
        // i is updated before each of the six lookups so that the exception at the end reports the
        // id that was actually absent. A missing sub_heading, for example, leaves i at
        // R.id.sub_heading after the first four succeed.
        int i = R.id.creative_item;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, i);
        if (lottieAnimationView != null) {
            i = R.id.footer;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                i = R.id.heading;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (appCompatTextView != null) {
                    i = R.id.img_scholarship_pattern;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                    if (appCompatImageView != null) {
                        i = R.id.sub_heading;
                        // A second variable is needed because the heading view already holds the
                        // first AppCompatTextView of this method.
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                        if (appCompatTextView2 != null) {
                            i = R.id.test_btn;
                            UnButtonNew unButtonNew = (UnButtonNew) ViewBindings.findChildViewById(rootView, i);
                            if (unButtonNew != null) {
                                // The argument order matches the constructor's parameters: heading
                                // before the pattern image, and the sub-heading after it.
                                return new TakeScholarshipTestTodayBinding((ConstraintLayout) rootView, lottieAnimationView, textView, appCompatTextView, appCompatImageView, appCompatTextView2, unButtonNew);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id in i
        // into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
