/*
 * Binds the GLO blocker layout so callers get typed, non-null references to its six child views.
 * inflate builds the tree from activity_glo_blocker, adds it to a parent when asked, and hands the
 * root to bind. bind resolves each child by ID in a fixed order and builds the binding only when
 * all six are present. A missing child stops the lookups at that point and raises a
 * NullPointerException that names its resource.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.consumption.setup.R;

public final class ActivityGloBlockerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnButton beginSetupBtn;

    @NonNull
    public final MaterialTextView changeGoalBtn;

    @NonNull
    public final MaterialTextView description;

    /**
     * Typed as plain View, so the layout may use any view class under the divider ID without a
     * cast failing.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView title;

    private ActivityGloBlockerBinding(@NonNull ConstraintLayout rootView,
            @NonNull UnButton beginSetupBtn, @NonNull MaterialTextView changeGoalBtn,
            @NonNull MaterialTextView description, @NonNull View divider,
            @NonNull AppCompatImageView image, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.beginSetupBtn = beginSetupBtn;
        this.changeGoalBtn = changeGoalBtn;
        this.description = description;
        this.divider = divider;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGloBlockerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGloBlockerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve layout parameters during inflation; attaching is done
        // separately below, so bind receives the same root either way.
        View root = inflater.inflate(R.layout.activity_glo_blocker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGloBlockerBinding bind(@NonNull View rootView) {
        // Looks up each view in turn; the first missing one is reported by its ID.
        int id;
        // When the block is left by break, id holds the ID of the failed lookup, and the code
        // after the block relies on that to build its message.
        missingId: {
            id = R.id.begin_setup_btn;
            // Each lookup returns null when no descendant has the ID. A view of another class
            // under the ID throws ClassCastException at the assignment, before the null check.
            UnButton beginSetupBtn = ViewBindings.findChildViewById(rootView, id);
            if (beginSetupBtn == null) {
                break missingId;
            }

            id = R.id.change_goal_btn;
            MaterialTextView changeGoalBtn = ViewBindings.findChildViewById(rootView, id);
            if (changeGoalBtn == null) {
                break missingId;
            }

            id = R.id.description;
            MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; casting the root fails if it is not a
            // ConstraintLayout.
            return new ActivityGloBlockerBinding((ConstraintLayout) rootView, beginSetupBtn,
                    changeGoalBtn, description, divider, image, title);
        }
        // For example, if begin_setup_btn and change_goal_btn exist but description does not, id
        // equals R.id.description here and the message names that resource, while divider, image
        // and title are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
