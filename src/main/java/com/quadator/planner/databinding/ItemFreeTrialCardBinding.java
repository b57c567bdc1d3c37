/*
 * Holds the free trial card's root ConstraintLayout with its btnGetSub button, title, description
 * and guideline. bind walks these four ids in order, stops at the first one it cannot find under
 * the root and throws naming it, or else builds the holder.
 */
package com.quadator.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.planner.R;

public final class ItemFreeTrialCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnGetSub;

    @NonNull
    public final AppCompatTextView description;

    /**
     * A layout guideline, which bind requires like any visible child.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatTextView title;

    private ItemFreeTrialCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnGetSub, @NonNull AppCompatTextView description,
            @NonNull Guideline guideline, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.btnGetSub = btnGetSub;
        this.description = description;
        this.guideline = guideline;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Instances come only from here because the constructor is private; the given root must
     * already be inflated, and its children are read, not created.
     */
    @NonNull
    public static ItemFreeTrialCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_get_sub;
            AppCompatButton btnGetSub = ViewBindings.findChildViewById(rootView, id);
            if (btnGetSub == null) {
                break missingId;
            }

            id = R.id.description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // With the button and description present but no guideline, id stays at the guideline
            // id and the title is never looked up.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemFreeTrialCardBinding((ConstraintLayout) rootView, btnGetSub, description,
                    guideline, title);
        }
        // Only the first missing id is reported, so filling one gap can reveal the next on the
        // following run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
