/*
 * Wraps an already inflated view, whose root must be a ConstraintLayout, with typed references to
 * one image view and four text views found by id. It offers only bind and no inflate, so the
 * caller is responsible for inflating the layout and attaching it to a parent. bind either returns
 * an instance with all five children set or throws before any instance is made.
 */
package com.quadator.syllabus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.syllabus.R;

public final class SyllabusGetSubscriptionBinding implements ViewBinding {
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

  /**
   * Only bind calls this constructor, after each argument has passed its null check.
   */
  private SyllabusGetSubscriptionBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static SyllabusGetSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed check jumps out of this labeled block to one shared throw, with id left at the
    // lookup that failed. For example, a missing tv_desc is reported after iv_notes_subscription
    // and tv_amount were both found.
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

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout,
      // whatever its children are.
      return new SyllabusGetSubscriptionBinding((ConstraintLayout) rootView, ivNotesSubscription,
          tvAmount, tvDesc, tvGetSubscription, tvLearn);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
