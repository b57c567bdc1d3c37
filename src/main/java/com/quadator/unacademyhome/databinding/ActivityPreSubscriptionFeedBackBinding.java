/*
 * Wraps the view tree of R.layout.activity_pre_subscription_feed_back with typed fields for eight
 * children: a LinearLayout, an image view, a nested ConstraintLayout, an edit text, two
 * UnShadowCard views, a text view and an UnButton. inflate builds the tree and forwards the root
 * to bind. bind resolves the ids in sequence, stops at the first absent one and throws, so only a
 * fully resolved set reaches the private constructor.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class ActivityPreSubscriptionFeedBackBinding implements ViewBinding {
    public final LinearLayout emojiContent;
    public final AppCompatImageView feedbackBack;
    /**
     * A ConstraintLayout separate from rootView; both fields share the class but refer to
     * different views.
     */
    public final ConstraintLayout feedbackBottomContainer;
    /**
     * Typed as AppCompatEditText, so its getText() gives the editable content directly without a
     * cast.
     */
    public final AppCompatEditText feedbackEditText;
    /**
     * feedbackInput and feedbackTitleBar have the same class and differ only in id. Swapping the
     * two ids in the layout would still bind, but each field would point at the other's view.
     */
    public final UnShadowCard feedbackInput;
    public final UnShadowCard feedbackTitleBar;
    public final AppCompatTextView improveText;
    public final UnButton sendFeedback;
    private final ConstraintLayout rootView;

    private ActivityPreSubscriptionFeedBackBinding(ConstraintLayout rootView, LinearLayout emojiContent, AppCompatImageView feedbackBack, ConstraintLayout feedbackBottomContainer, AppCompatEditText feedbackEditText, UnShadowCard feedbackInput, UnShadowCard feedbackTitleBar, AppCompatTextView improveText, UnButton sendFeedback) {
        this.rootView = rootView;
        this.emojiContent = emojiContent;
        this.feedbackBack = feedbackBack;
        this.feedbackBottomContainer = feedbackBottomContainer;
        this.feedbackEditText = feedbackEditText;
        this.feedbackInput = feedbackInput;
        this.feedbackTitleBar = feedbackTitleBar;
        this.improveText = improveText;
        this.sendFeedback = sendFeedback;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPreSubscriptionFeedBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPreSubscriptionFeedBackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, then optionally calls addView. With attachToParent
        // true, the parent must not be null.
        View root = inflater.inflate(R.layout.activity_pre_subscription_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPreSubscriptionFeedBackBinding bind(View rootView) {
        // Each id is recorded before its lookup. When a lookup returns null, control drops through
        // every closing brace to the throw with that id still set.
        int id = R.id.emoji_content;
        LinearLayout emojiContent = (LinearLayout) rootView.findViewById(id);
        if (emojiContent != null) {
            id = R.id.feedback_back;
            AppCompatImageView feedbackBack = (AppCompatImageView) rootView.findViewById(id);
            if (feedbackBack != null) {
                id = R.id.feedback_bottom_container;
                ConstraintLayout feedbackBottomContainer = (ConstraintLayout) rootView.findViewById(id);
                if (feedbackBottomContainer != null) {
                    id = R.id.feedback_edit_text;
                    // If the view under feedback_edit_text is not an AppCompatEditText, this cast
                    // throws ClassCastException before the null check is reached.
                    AppCompatEditText feedbackEditText = (AppCompatEditText) rootView.findViewById(id);
                    if (feedbackEditText != null) {
                        id = R.id.feedback_input;
                        UnShadowCard feedbackInput = (UnShadowCard) rootView.findViewById(id);
                        if (feedbackInput != null) {
                            id = R.id.feedback_title_bar;
                            UnShadowCard feedbackTitleBar = (UnShadowCard) rootView.findViewById(id);
                            if (feedbackTitleBar != null) {
                                id = R.id.improve_text;
                                AppCompatTextView improveText = (AppCompatTextView) rootView.findViewById(id);
                                if (improveText != null) {
                                    // sendFeedback is the only camelCase id in this method and is
                                    // resolved the same way as the snake_case ones.
                                    id = R.id.sendFeedback;
                                    UnButton sendFeedback = (UnButton) rootView.findViewById(id);
                                    if (sendFeedback != null) {
                                        return new ActivityPreSubscriptionFeedBackBinding((ConstraintLayout) rootView, emojiContent, feedbackBack, feedbackBottomContainer, feedbackEditText, feedbackInput, feedbackTitleBar, improveText, sendFeedback);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with improve_text missing, the first six lookups succeed, id becomes
        // R.id.improve_text, and the message ends with that id's resource name; sendFeedback is
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
