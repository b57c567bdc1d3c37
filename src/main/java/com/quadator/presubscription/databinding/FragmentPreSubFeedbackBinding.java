/*
 * Binds the pre-subscription feedback layout to typed fields for its ten required child views.
 * inflate inflates R.layout.fragment_pre_sub_feedback, optionally adds the root to a parent, then
 * calls bind. bind resolves the ten ids in a fixed order and constructs the binding only when all
 * are present. Any missing id ends bind with a NullPointerException that names the resource, so
 * callers get either a complete binding or an exception, never a partial one.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.R;

/**
 * The only constructor is private, so bind is the sole way to obtain an instance.
 */
public final class FragmentPreSubFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public view fields are all found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emojiContent;

  @NonNull
  public final AppCompatImageView feedbackBack;

  @NonNull
  public final ConstraintLayout feedbackBottomContainer;

  @NonNull
  public final AppCompatEditText feedbackEditText;

  @NonNull
  public final UnShadowCard feedbackInput;

  @NonNull
  public final UnShadowCard feedbackTitleBar;

  @NonNull
  public final AppCompatTextView improveText;

  @NonNull
  public final UnButtonNew sendFeedback;

  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Stores the views exactly as bind found them and performs no lookups or checks of its own.
   */
  private FragmentPreSubFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emojiContent, @NonNull AppCompatImageView feedbackBack,
      @NonNull ConstraintLayout feedbackBottomContainer,
      @NonNull AppCompatEditText feedbackEditText, @NonNull UnShadowCard feedbackInput,
      @NonNull UnShadowCard feedbackTitleBar, @NonNull AppCompatTextView improveText,
      @NonNull UnButtonNew sendFeedback, @NonNull AppCompatTextView tvFooter,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.emojiContent = emojiContent;
    this.feedbackBack = feedbackBack;
    this.feedbackBottomContainer = feedbackBottomContainer;
    this.feedbackEditText = feedbackEditText;
    this.feedbackInput = feedbackInput;
    this.feedbackTitleBar = feedbackTitleBar;
    this.improveText = improveText;
    this.sendFeedback = sendFeedback;
    this.tvFooter = tvFooter;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreSubFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreSubFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root that bind
    // expects. The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pre_sub_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreSubFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, and id is updated before each one, so it names the view being
      // checked when the block is left.
      id = R.id.emoji_content;
      LinearLayout emojiContent = ViewBindings.findChildViewById(rootView, id);
      if (emojiContent == null) {
        break missingId;
      }

      id = R.id.feedback_back;
      AppCompatImageView feedbackBack = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBack == null) {
        break missingId;
      }

      id = R.id.feedback_bottom_container;
      ConstraintLayout feedbackBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomContainer == null) {
        break missingId;
      }

      id = R.id.feedback_edit_text;
      AppCompatEditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.feedback_input;
      UnShadowCard feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.feedback_title_bar;
      UnShadowCard feedbackTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitleBar == null) {
        break missingId;
      }

      id = R.id.improve_text;
      AppCompatTextView improveText = ViewBindings.findChildViewById(rootView, id);
      if (improveText == null) {
        break missingId;
      }

      id = R.id.sendFeedback;
      UnButtonNew sendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedback == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      AppCompatTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, distinct from feedbackBottomContainer, or this
      // cast throws ClassCastException.
      return new FragmentPreSubFeedbackBinding((ConstraintLayout) rootView, emojiContent,
          feedbackBack, feedbackBottomContainer, feedbackEditText, feedbackInput, feedbackTitleBar,
          improveText, sendFeedback, tvFooter, tvToolbarTitle);
    }
    // If, say, tv_footer is missing, the first eight lookups succeed and id holds R.id.tv_footer.
    // getResourceName turns it into the full resource name for the message, and tv_toolbar_title
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
