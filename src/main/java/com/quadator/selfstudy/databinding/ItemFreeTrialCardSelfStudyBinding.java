/*
 * Binds a free-trial card laid out in a ConstraintLayout with a button, a title, a description and
 * a guideline. bind looks up the four children by ID in order and returns a filled instance, or
 * throws naming the first one that is missing.
 */
package com.quadator.selfstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.selfstudy.R;

public final class ItemFreeTrialCardSelfStudyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnGetSub;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private; bind is the only caller and passes children it has already checked for null.
     */
    private ItemFreeTrialCardSelfStudyBinding(@NonNull ConstraintLayout rootView,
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
     * Lookup order is btn_get_sub, description, guideline, title. If only title is absent, the
     * three earlier lookups succeed, id is left at the title ID, and the exception names title.
     */
    @NonNull
    public static ItemFreeTrialCardSelfStudyBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so the first missing one can be reported.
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

            // Needs a ConstraintLayout root; any other root type throws ClassCastException here,
            // after every lookup has passed.
            return new ItemFreeTrialCardSelfStudyBinding((ConstraintLayout) rootView, btnGetSub,
                    description, guideline, title);
        }
        // Converts the ID of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
