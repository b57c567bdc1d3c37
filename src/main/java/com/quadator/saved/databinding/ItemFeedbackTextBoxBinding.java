/*
 * Binds a feedback text box row, a LinearLayout holding an edit field and a character-limit label,
 * to typed fields. Only bind is provided, so the caller inflates the row and passes its root.
 */
package com.quadator.saved.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.saved.R;

public final class ItemFeedbackTextBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView charLimitText;

    @NonNull
    public final AppCompatEditText feedbackEditText;

    private ItemFeedbackTextBoxBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView charLimitText, @NonNull AppCompatEditText feedbackEditText) {
        this.rootView = rootView;
        this.charLimitText = charLimitText;
        this.feedbackEditText = feedbackEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView is cast to LinearLayout without a check. char_limit_text is resolved before
     * feedback_edit_text, so when both are absent the exception names only the first.
     */
    @NonNull
    public static ItemFeedbackTextBoxBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.char_limit_text;
            AppCompatTextView charLimitText = ViewBindings.findChildViewById(rootView, id);
            if (charLimitText == null) {
                break missingId;
            }

            // A view with this id that is not an AppCompatEditText fails with ClassCastException
            // here, not with the missing-view message.
            id = R.id.feedback_edit_text;
            AppCompatEditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
            if (feedbackEditText == null) {
                break missingId;
            }

            return new ItemFeedbackTextBoxBinding((LinearLayout) rootView, charLimitText,
                    feedbackEditText);
        }
        // The failing id becomes its resource name, such as one ending in id/feedback_edit_text,
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
