/*
 * Wraps a feedback header whose layout root is itself the text view, so no child lookup is needed.
 */
package com.quadator.saved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemFeedbackOptionHeaderBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    /**
     * Holds the same object as rootView; both refer to the root text view.
     */
    @NonNull
    public final AppCompatTextView headerText;

    private ItemFeedbackOptionHeaderBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView headerText) {
        this.rootView = rootView;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackOptionHeaderBinding bind(@NonNull View rootView) {
        // Guards against null despite the annotation, using the parameter name as the message. A
        // root that is not a text view fails the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView headerText = (AppCompatTextView) rootView;
        return new ItemFeedbackOptionHeaderBinding((AppCompatTextView) rootView, headerText);
    }
}
