/*
 * Binds an educator summary block: a ConstraintLayout root holding an UnEducatorSmallCard and an
 * AppCompatTextView title. bind looks both children up by id in a fixed order. If either is absent
 * it throws a NullPointerException naming that id; otherwise it returns a holder whose public
 * fields give direct access to the two views.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.educator.UnEducatorSmallCard;

public final class DoubtSummaryEducatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnEducatorSmallCard educatorCard;

    @NonNull
    public final AppCompatTextView tvTitle;

    private DoubtSummaryEducatorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull UnEducatorSmallCard educatorCard,
            @NonNull AppCompatTextView tvTitle
    ) {
        this.rootView = rootView;
        this.educatorCard = educatorCard;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DoubtSummaryEducatorBinding bind(@NonNull View rootView) {
            int id;
            missingId: {
                id = R.id.educator_card;
                UnEducatorSmallCard educatorCard = ViewBindings.findChildViewById(rootView, id);
                if (educatorCard == null) {
                    break missingId;
                }

                // Reassigning id before each lookup is what lets the shared throw report the right
                // view: if educator_card is found but tv_title is not, id holds R.id.tv_title when
                // the block is left, and the message names that entry.
                id = R.id.tv_title;
                AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                    break missingId;
                }

                return new DoubtSummaryEducatorBinding((ConstraintLayout) rootView, educatorCard,
                        tvTitle);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
