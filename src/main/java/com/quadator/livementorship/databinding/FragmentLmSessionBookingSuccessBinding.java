/*
 * Binds the views of the fragment_lm_session_booking_success layout to typed fields, so a caller
 * can reach its two Lottie animation views, divider, three guidelines, button and two text views
 * without repeated lookups. A caller either calls inflate, which builds the view tree and then
 * hands it to bind, or calls bind on a tree that is already inflated. bind looks up each required
 * child by resource ID and stops at the first one that is absent, so every public field is
 * non-null once an instance exists.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.livementorship.R;

/**
 * The constructor is private, so instances come only from bind. The fields are final, which means
 * a binding keeps the references it had at bind time.
 */
public final class FragmentLmSessionBookingSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView celebrationConfetti;

    @NonNull
    public final LottieAnimationView confettiBall;

    @NonNull
    public final UnDivider divider;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final UnButtonNew nextButton;

    @NonNull
    public final AppCompatTextView subTitleText;

    @NonNull
    public final AppCompatTextView titleText;

    private FragmentLmSessionBookingSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView celebrationConfetti,
            @NonNull LottieAnimationView confettiBall, @NonNull UnDivider divider,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2,
            @NonNull Guideline guideline3, @NonNull UnButtonNew nextButton,
            @NonNull AppCompatTextView subTitleText, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.celebrationConfetti = celebrationConfetti;
        this.confettiBall = confettiBall;
        this.divider = divider;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.nextButton = nextButton;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLmSessionBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching. The parent then only supplies
        // layout parameters, and the returned root is always the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_lm_session_booking_success, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLmSessionBookingSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks to the throw below and skips the constructor. id
        // is assigned before each lookup, so after a break it holds the ID that was not found.
        missingId: {
            id = R.id.celebration_confetti;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches.
            LottieAnimationView celebrationConfetti = ViewBindings.findChildViewById(rootView, id);
            if (celebrationConfetti == null) {
                break missingId;
            }

            id = R.id.confetti_ball;
            LottieAnimationView confettiBall = ViewBindings.findChildViewById(rootView, id);
            if (confettiBall == null) {
                break missingId;
            }

            id = R.id.divider;
            UnDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.next_button;
            UnButtonNew nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.sub_title_text;
            AppCompatTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
            if (subTitleText == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // all nine children were found.
            return new FragmentLmSessionBookingSuccessBinding((ConstraintLayout) rootView, celebrationConfetti, confettiBall, divider, guideline1, guideline2, guideline3, nextButton, subTitleText, titleText);
        }
        // Reached only through a break. It turns the numeric ID into its resource name; for
        // example, a missing next button is reported under the name of R.id.next_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
