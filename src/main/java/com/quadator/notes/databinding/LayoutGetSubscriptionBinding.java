/*
 * Wraps an already inflated subscription prompt layout with a ConstraintLayout root, giving typed
 * access to one image and four text views. It has only bind, so the caller supplies the view.
 * Children are resolved in a fixed order, and the first one missing ends binding with a
 * NullPointerException that names its resource.
 */
package com.quadator.notes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.notes.R;

public final class LayoutGetSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNotesSubscription;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvGetSubscription;

  @NonNull
  public final AppCompatTextView tvLearn;

  private LayoutGetSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNotesSubscription, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvGetSubscription,
      @NonNull AppCompatTextView tvLearn) {
    this.rootView = rootView;
    this.ivNotesSubscription = ivNotesSubscription;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvGetSubscription = tvGetSubscription;
    this.tvLearn = tvLearn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the root of the subscription layout; this class does not inflate it.
   */
  @NonNull
  public static LayoutGetSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. For example, if tv_desc is absent, iv_notes_subscription
    // and tv_amount are found, then the break leaves id as R.id.tv_desc.
    missingId: {
      id = R.id.iv_notes_subscription;
      AppCompatImageView ivNotesSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivNotesSubscription == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_get_subscription;
      AppCompatTextView tvGetSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSubscription == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      AppCompatTextView tvLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded; the root cast requires a
      // ConstraintLayout.
      return new LayoutGetSubscriptionBinding((ConstraintLayout) rootView, ivNotesSubscription,
          tvAmount, tvDesc, tvGetSubscription, tvLearn);
    }
    // Converts the id of the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
