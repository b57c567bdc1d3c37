/*
 * Gives typed access to a session status card under a ConstraintLayout root: two images, a
 * guideline, heading, subtitle and title texts, a UnTagTextView tag and a submit button. bind is
 * the only way in; it takes a root that is already inflated, resolves the eight children one after
 * another, and either builds the binding in one constructor call or throws. Every field is final
 * and set once in the private constructor, so a binding, once created, always holds all eight
 * views.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.presubscription.R;

public final class ItemSessionStatusCardBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardIllustration;

  @NonNull
  public final AppCompatImageView educatorImage;

  /**
   * The Guideline is looked up like any other child, so the layout must keep this id even though a
   * guideline only serves to position other views.
   */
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

  @NonNull
  public static ItemSessionStatusCardBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing id is reported.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error path
    // below, with id left at the failing resource; if heading is absent, id equals R.id.heading
    // and the tag, button and text lookups after it never run.
    missingId: {
      id = R.id.card_illustration;
      AppCompatImageView cardIllustration = ViewBindings.findChildViewById(rootView, id);
      if (cardIllustration == null) {
        break missingId;
      }

      id = R.id.educator_image;
      AppCompatImageView educatorImage = ViewBindings.findChildViewById(rootView, id);
      if (educatorImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.live_tag;
      UnTagTextView liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; heading, subtitle and title share
      // the type AppCompatTextView, so swapping them would compile but bind the wrong views.
      return new ItemSessionStatusCardBinding((ConstraintLayout) rootView, cardIllustration,
          educatorImage, guideline, heading, liveTag, submitButton, subtitle, title);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
