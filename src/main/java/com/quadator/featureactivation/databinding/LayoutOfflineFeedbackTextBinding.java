/*
 * Binds a feedback text section laid out in a LinearLayoutCompat: a header title, an
 * UnTextInputLayout and the edit text inside it. bind looks up the three children in a fixed
 * order. It builds the binding when all are found and otherwise throws an exception naming the
 * first missing id.
 */
package com.quadator.featureactivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.featureactivation.R;

public final class LayoutOfflineFeedbackTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView feedbackHeaderTitle;

    @NonNull
    public final TextInputEditText ratingEditText;

    /**
     * Despite its name, this is a child found by id under rootView, not the root; getRoot returns
     * the LinearLayoutCompat.
     */
    @NonNull
    public final UnTextInputLayout rootEditText;

    private LayoutOfflineFeedbackTextBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView feedbackHeaderTitle,
            @NonNull TextInputEditText ratingEditText, @NonNull UnTextInputLayout rootEditText) {
        this.rootView = rootView;
        this.feedbackHeaderTitle = feedbackHeaderTitle;
        this.ratingEditText = ratingEditText;
        this.rootEditText = rootEditText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * rootView is cast to LinearLayoutCompat only at construction, after all lookups succeed.
     */
    @NonNull
    public static LayoutOfflineFeedbackTextBinding bind(@NonNull View rootView) {
        int id;
        // Checks run header title, rating edit text, then root edit text; if the first two are
        // present and root_edit_text is absent, id still holds root_edit_text and the message
        // names it.
        missingId: {
            id = R.id.feedback_header_title;
            AppCompatTextView feedbackHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (feedbackHeaderTitle == null) {
                break missingId;
            }

            id = R.id.rating_edit_text;
            TextInputEditText ratingEditText = ViewBindings.findChildViewById(rootView, id);
            if (ratingEditText == null) {
                break missingId;
            }

            id = R.id.root_edit_text;
            UnTextInputLayout rootEditText = ViewBindings.findChildViewById(rootView, id);
            if (rootEditText == null) {
                break missingId;
            }

            return new LayoutOfflineFeedbackTextBinding((LinearLayoutCompat) rootView,
                    feedbackHeaderTitle, ratingEditText, rootEditText);
        }
        // Reached only through a break, so id always refers to a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
