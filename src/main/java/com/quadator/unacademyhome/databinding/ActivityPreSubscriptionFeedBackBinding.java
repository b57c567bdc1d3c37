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

/**
 * Holds the views of the pre-subscription feedback layout. All eight children are required.
 */
public final class ActivityPreSubscriptionFeedBackBinding implements ViewBinding {
    public final LinearLayout emojiContent;
    public final AppCompatImageView feedbackBack;
    public final ConstraintLayout feedbackBottomContainer;
    public final AppCompatEditText feedbackEditText;
    public final UnShadowCard feedbackInput;
    public final UnShadowCard feedbackTitleBar;
    public final AppCompatTextView improveText;
    public final UnButton sendFeedback;
    private final ConstraintLayout rootView;

    /**
     * feedbackInput and feedbackTitleBar are both UnShadowCard, and feedbackBottomContainer has
     * the same type as the root. A swap of same-typed arguments compiles silently.
     */
    private ActivityPreSubscriptionFeedBackBinding(ConstraintLayout rootView2, LinearLayout emojiContent2, AppCompatImageView feedbackBack2, ConstraintLayout feedbackBottomContainer2, AppCompatEditText feedbackEditText2, UnShadowCard feedbackInput2, UnShadowCard feedbackTitleBar2, AppCompatTextView improveText2, UnButton sendFeedback2) {
        this.rootView = rootView2;
        this.emojiContent = emojiContent2;
        this.feedbackBack = feedbackBack2;
        this.feedbackBottomContainer = feedbackBottomContainer2;
        this.feedbackEditText = feedbackEditText2;
        this.feedbackInput = feedbackInput2;
        this.feedbackTitleBar = feedbackTitleBar2;
        this.improveText = improveText2;
        this.sendFeedback = sendFeedback2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPreSubscriptionFeedBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPreSubscriptionFeedBackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the inflated layout. The parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_pre_subscription_feed_back, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPreSubscriptionFeedBackBinding bind(View rootView2) {
        // id is reassigned before each lookup, so the exception names the first view not found.
        int id = R.id.emoji_content;
        LinearLayout emojiContent2 = (LinearLayout) rootView2.findViewById(id);
        if (emojiContent2 != null) {
            id = R.id.feedback_back;
            AppCompatImageView feedbackBack2 = (AppCompatImageView) rootView2.findViewById(id);
            if (feedbackBack2 != null) {
                id = R.id.feedback_bottom_container;
                ConstraintLayout feedbackBottomContainer2 = (ConstraintLayout) rootView2.findViewById(id);
                if (feedbackBottomContainer2 != null) {
                    id = R.id.feedback_edit_text;
                    AppCompatEditText feedbackEditText2 = (AppCompatEditText) rootView2.findViewById(id);
                    if (feedbackEditText2 != null) {
                        id = R.id.feedback_input;
                        UnShadowCard feedbackInput2 = (UnShadowCard) rootView2.findViewById(id);
                        if (feedbackInput2 != null) {
                            id = R.id.feedback_title_bar;
                            UnShadowCard feedbackTitleBar2 = (UnShadowCard) rootView2.findViewById(id);
                            if (feedbackTitleBar2 != null) {
                                id = R.id.improve_text;
                                AppCompatTextView improveText2 = (AppCompatTextView) rootView2.findViewById(id);
                                if (improveText2 != null) {
                                    // This id is camelCase, unlike the others, and must match the
                                    // layout exactly.
                                    id = R.id.sendFeedback;
                                    UnButton sendFeedback2 = (UnButton) rootView2.findViewById(id);
                                    if (sendFeedback2 != null) {
                                        // The root view must itself be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        return new ActivityPreSubscriptionFeedBackBinding((ConstraintLayout) rootView2, emojiContent2, feedbackBack2, feedbackBottomContainer2, feedbackEditText2, feedbackInput2, feedbackTitleBar2, improveText2, sendFeedback2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
