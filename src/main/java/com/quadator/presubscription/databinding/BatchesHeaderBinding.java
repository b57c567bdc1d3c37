/*
 * Binds a header view with a title text and a see-all text inside a ConstraintLayout root. There
 * is no inflate method, so bind must be given a view that already exists; it checks see_all_text
 * and then tv_title, and the first one missing is named in a NullPointerException.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class BatchesHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView seeAllText;

    @NonNull
    public final AppCompatTextView tvTitle;

    private BatchesHeaderBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppCompatTextView seeAllText,
                                 @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.seeAllText = seeAllText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BatchesHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides which id is reported: with both texts absent, the message names
            // see_all_text.
            id = R.id.see_all_text;
            AppCompatTextView seeAllText = ViewBindings.findChildViewById(rootView, id);
            if (seeAllText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when both texts were found; a root that is not a ConstraintLayout fails
            // this cast.
            return new BatchesHeaderBinding((ConstraintLayout) rootView, seeAllText, tvTitle);
        }
        // Converts the failing id to its resource name so the error names the view that could not
        // be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
