/*
 * Binds a feedback text entry whose root is an UnTextInputLayout wrapping one TextInputEditText.
 * With a single required child, bind needs no labeled block: it looks up the edit text and throws
 * an exception naming its id if it is absent. Otherwise it casts the root and builds the binding.
 */
package com.quadator.featureactivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.featureactivation.R;

public final class ItemOfflineSubscriptionUserFeedbackBinding implements ViewBinding {
    @NonNull
    private final UnTextInputLayout rootView;

    @NonNull
    public final TextInputEditText feedbackEditText;

    private ItemOfflineSubscriptionUserFeedbackBinding(@NonNull UnTextInputLayout rootView,
            @NonNull TextInputEditText feedbackEditText) {
        this.rootView = rootView;
        this.feedbackEditText = feedbackEditText;
    }

    @Override
    @NonNull
    public UnTextInputLayout getRoot() {
        return rootView;
    }

    /**
     * The root cast happens after the lookup, so a missing child is reported before a wrong root
     * type would be.
     */
    @NonNull
    public static ItemOfflineSubscriptionUserFeedbackBinding bind(@NonNull View rootView) {
        int id = R.id.feedback_edit_text;
        TextInputEditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
        // The message always names feedback_edit_text, since it is the only view that can be
        // missing.
        if (feedbackEditText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemOfflineSubscriptionUserFeedbackBinding((UnTextInputLayout) rootView, feedbackEditText);
    }
}
