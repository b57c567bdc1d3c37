/*
 * Gives typed access to the views of the onboarding_view_with_small_info layout, with a
 * ConstraintLayout root. These include a background view, a constraint barrier, two UnButton
 * instances, a divider, text views for a heading and a current number, and three image views.
 * inflate builds the tree and bind resolves the ten ids in a fixed order. bind throws naming the
 * first id it cannot find, so a returned binding always has every field set.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.unacademyhome.R;

/**
 * The private constructor leaves bind as the only way to create a binding. Its fields are final
 * and reference views inside the tree returned by getRoot.
 */
public final class OnboardingViewWithSmallInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field is typed as plain View, so any view class carrying background_view in the layout
     * satisfies the lookup without a type mismatch.
     */
    @NonNull
    public final View backgroundView;

    /**
     * A Barrier is a ConstraintLayout helper but still a View in the tree, so it is looked up and
     * required like the visible views.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final UnButton button;

    @NonNull
    public final AppCompatTextView currentNum;

    @NonNull
    public final UnDivider divider;

    @NonNull
    public final AppCompatTextView heading;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final UnButton smallSkipButton;

    @NonNull
    public final ImageView triangleLeft;

    @NonNull
    public final ImageView triangleRight;

    private OnboardingViewWithSmallInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull View backgroundView, @NonNull Barrier barrier, @NonNull UnButton button,
            @NonNull AppCompatTextView currentNum, @NonNull UnDivider divider,
            @NonNull AppCompatTextView heading, @NonNull ImageView imageView,
            @NonNull UnButton smallSkipButton, @NonNull ImageView triangleLeft,
            @NonNull ImageView triangleRight) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.barrier = barrier;
        this.button = button;
        this.currentNum = currentNum;
        this.divider = divider;
        this.heading = heading;
        this.imageView = imageView;
        this.smallSkipButton = smallSkipButton;
        this.triangleLeft = triangleLeft;
        this.triangleRight = triangleRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingViewWithSmallInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attachToRoot false gives the root layout params suited to parent.
        // Whether it is added is decided below.
        View root = inflater.inflate(R.layout.onboarding_view_with_small_info, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingViewWithSmallInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is assigned before each lookup so that, after a break, it still identifies the
            // view that was not found.
            id = R.id.background_view;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            // A view with this id of a class other than UnButton triggers ClassCastException at
            // this assignment, not the missing-view exception.
            id = R.id.button;
            UnButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.current_num;
            AppCompatTextView currentNum = ViewBindings.findChildViewById(rootView, id);
            if (currentNum == null) {
                break missingId;
            }

            id = R.id.divider;
            UnDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.heading;
            AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The skip button has the same UnButton type as button but its own id. Both must be
            // present for bind to succeed.
            id = R.id.small_skip_button;
            UnButton smallSkipButton = ViewBindings.findChildViewById(rootView, id);
            if (smallSkipButton == null) {
                break missingId;
            }

            id = R.id.triangle_left;
            ImageView triangleLeft = ViewBindings.findChildViewById(rootView, id);
            if (triangleLeft == null) {
                break missingId;
            }

            // This is the last lookup. A missing triangle_right is reported only when all nine
            // views before it were found.
            id = R.id.triangle_right;
            ImageView triangleRight = ViewBindings.findChildViewById(rootView, id);
            if (triangleRight == null) {
                break missingId;
            }

            // All ten lookups succeeded. The cast still requires the root element to be a
            // ConstraintLayout.
            return new OnboardingViewWithSmallInfoBinding((ConstraintLayout) rootView, backgroundView,
                    barrier, button, currentNum, divider, heading, imageView, smallSkipButton,
                    triangleLeft, triangleRight);
        }
        // Lookups run in the order listed, so if barrier and image_view are both missing, the
        // message reads "Missing required view with ID: <package>:id/barrier".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
