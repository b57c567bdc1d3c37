/*
 * Binds a session status card: a ConstraintLayout root holding eight children, including two
 * images, a guideline, heading, subtitle and title texts, a live tag and a submit button. bind is
 * the only way to get an instance. It resolves each child by ID in turn and passes all of them to
 * the private constructor, which just stores them. When any lookup returns null, bind throws a
 * NullPointerException naming that child, so callers never receive a card with an unset field.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.unacademyhome.R;

public final class ItemSessionStatusCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardIllustration;

  @NonNull
  public final AppCompatImageView educatorImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final UnTagTextView liveTag;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private ItemSessionStatusCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardIllustration, @NonNull AppCompatImageView educatorImage,
      @NonNull Guideline guideline, @NonNull AppCompatTextView heading,
      @NonNull UnTagTextView liveTag, @NonNull AppCompatButton submitButton,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardIllustration = cardIllustration;
    this.educatorImage = educatorImage;
    this.guideline = guideline;
    this.heading = heading;
    this.liveTag = liveTag;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a root that was already inflated. findViewById searches the root and everything below
   * it, so nesting depth does not matter.
   */
  @NonNull
  public static ItemSessionStatusCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The eight lookups run in field order, and the first null breaks out with id set to the
    // failed ID. For example, if live_tag and submit_button are both missing, the break happens
    // while id is R.id.live_tag, so only live_tag is reported.
    missingId: {
      id = R.id.card_illustration;
      AppCompatImageView cardIllustration = (AppCompatImageView) rootView.findViewById(id);
      if (cardIllustration == null) {
        break missingId;
      }

      id = R.id.educator_image;
      AppCompatImageView educatorImage = (AppCompatImageView) rootView.findViewById(id);
      if (educatorImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = (AppCompatTextView) rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.live_tag;
      // The live tag must be an UnTagTextView. A view of another type under this ID throws
      // ClassCastException instead of the missing-view error.
      UnTagTextView liveTag = (UnTagTextView) rootView.findViewById(id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = (AppCompatButton) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = (AppCompatTextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a card whose top-level view is a different type
      // fails with ClassCastException.
      return new ItemSessionStatusCardBinding((ConstraintLayout) rootView, cardIllustration,
          educatorImage, guideline, heading, liveTag, submitButton, subtitle, title);
    }
    // getResourceName turns the ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
