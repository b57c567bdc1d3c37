/*
 * Binds the GLO goal-welcome layout so callers get typed, non-null references to its eight child
 * views. inflate builds the tree from activity_glo_goal_welcome, adds it to a parent when asked,
 * and hands the root to bind. bind resolves the children in declaration order and constructs the
 * binding only when every one exists; the first absent ID ends the search and is reported in a
 * NullPointerException. Several IDs, such as begin_setup_btn, description, image and title, are
 * shared with the blocker binding, but each binding searches only within its own root.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.consumption.setup.R;

public final class ActivityGloGoalWelcomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnButton beginSetupBtn;

    @NonNull
    public final MaterialTextView changeGoalBtn;

    /**
     * bind requires the container, changeGoalBtn and changeGoalText to exist as separate IDs under
     * the root, whether or not they are nested in one another.
     */
    @NonNull
    public final LinearLayout changeGoalBtnContainer;

    @NonNull
    public final MaterialTextView changeGoalText;

    @NonNull
    public final MaterialTextView description;

    /**
     * Typed as plain View, so the class of this divider in the layout is never checked.
     */
    @NonNull
    public final View dividerTopContent;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView title;

    private ActivityGloGoalWelcomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull UnButton beginSetupBtn, @NonNull MaterialTextView changeGoalBtn,
            @NonNull LinearLayout changeGoalBtnContainer, @NonNull MaterialTextView changeGoalText,
            @NonNull MaterialTextView description, @NonNull View dividerTopContent,
            @NonNull AppCompatImageView image, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.beginSetupBtn = beginSetupBtn;
        this.changeGoalBtn = changeGoalBtn;
        this.changeGoalBtnContainer = changeGoalBtnContainer;
        this.changeGoalText = changeGoalText;
        this.description = description;
        this.dividerTopContent = dividerTopContent;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGloGoalWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a tree with no parent; the caller must place getRoot into a window or parent
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGloGoalWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to resolve the XML layout parameters; the explicit
        // addView below does any attaching.
        View root = inflater.inflate(R.layout.activity_glo_goal_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGloGoalWelcomeBinding bind(@NonNull View rootView) {
        // Looks up each view in turn; the first missing one is reported by its ID.
        int id;
        // Leaving the block by break keeps id set to the lookup that failed; only the path on
        // which all eight succeed reaches the return inside.
        missingId: {
            id = R.id.begin_setup_btn;
            UnButton beginSetupBtn = ViewBindings.findChildViewById(rootView, id);
            if (beginSetupBtn == null) {
                break missingId;
            }

            id = R.id.change_goal_btn;
            MaterialTextView changeGoalBtn = ViewBindings.findChildViewById(rootView, id);
            if (changeGoalBtn == null) {
                break missingId;
            }

            id = R.id.change_goal_btn_container;
            // A LinearLayout is expected here; another view class under this ID throws
            // ClassCastException at this assignment rather than reaching the null check.
            LinearLayout changeGoalBtnContainer = ViewBindings.findChildViewById(rootView, id);
            if (changeGoalBtnContainer == null) {
                break missingId;
            }

            id = R.id.change_goal_text;
            MaterialTextView changeGoalText = ViewBindings.findChildViewById(rootView, id);
            if (changeGoalText == null) {
                break missingId;
            }

            id = R.id.description;
            MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.divider_top_content;
            View dividerTopContent = ViewBindings.findChildViewById(rootView, id);
            if (dividerTopContent == null) {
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

            // All eight views were found, so the root is cast and the binding is built only at
            // this point.
            return new ActivityGloGoalWelcomeBinding((ConstraintLayout) rootView, beginSetupBtn,
                    changeGoalBtn, changeGoalBtnContainer, changeGoalText, description,
                    dividerTopContent, image, title);
        }
        // For instance, if change_goal_btn_container is absent, id still holds
        // R.id.change_goal_btn_container, so the message names that resource and the five later
        // lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers of inflate or bind never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
