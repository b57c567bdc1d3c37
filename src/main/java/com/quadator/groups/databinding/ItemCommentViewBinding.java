/*
 * Binds a comment row. bind finds five children by ID under a ConstraintLayout root: a
 * ChatBubbleImage, three MaterialTextViews and an AppCompatImageView. It builds an instance only
 * when all five are present and otherwise throws, naming the first missing ID. Instances come only
 * from bind, called on a view the caller has already inflated.
 */
package com.quadator.groups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quadator.groups.R;
import com.quadator.groups.ui.custom.ChatBubbleImage;

/**
 * A view binding class for a comment item.
 */
public final class ItemCommentViewBinding implements ViewBinding {
    /**
     * Root view, cast from the view given to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChatBubbleImage avatar;

    @NonNull
    public final MaterialTextView comment;

    /**
     * Image child found by R.id.exclamation, checked after comment and before name.
     */
    @NonNull
    public final AppCompatImageView exclamation;

    @NonNull
    public final MaterialTextView name;

    @NonNull
    public final MaterialTextView timestamp;

    /**
     * The three MaterialTextView arguments come in the order comment, name, timestamp. Swapping
     * any two still compiles but wires the wrong text views.
     */
    private ItemCommentViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChatBubbleImage avatar, @NonNull MaterialTextView comment,
            @NonNull AppCompatImageView exclamation, @NonNull MaterialTextView name,
            @NonNull MaterialTextView timestamp) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.comment = comment;
        this.exclamation = exclamation;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id first, so breaking out of this block leaves the first
        // absent ID for the error message.
        missingId: {
            id = R.id.avatar;
            ChatBubbleImage avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.comment;
            MaterialTextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.exclamation;
            AppCompatImageView exclamation = ViewBindings.findChildViewById(rootView, id);
            if (exclamation == null) {
                break missingId;
            }

            id = R.id.name;
            MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.timestamp;
            MaterialTextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
            return new ItemCommentViewBinding((ConstraintLayout) rootView, avatar, comment,
                    exclamation, name, timestamp);
        }
        // Reports the missing view by its resource name, such as one ending in id/timestamp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
