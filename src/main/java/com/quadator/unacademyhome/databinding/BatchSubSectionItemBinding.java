/*
 * Wraps the views of an item layout in typed fields and is built only through bind from a root the
 * caller has already inflated, since no inflate method is offered. bind looks up each child in a
 * fixed order and throws with the first missing id's resource name. The educators and enrollment
 * rows are included layouts that share BatchSectionDetailItemBinding, and each is bound on its
 * own.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class BatchSubSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that lays out no content of its own, yet bind still
   * requires it and fails if it is absent from the layout.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final BatchSectionDetailItemBinding educators;

  @NonNull
  public final BatchSectionDetailItemBinding enrollment;

  @NonNull
  public final TextView fullScheduleTag;

  @NonNull
  public final ImageView imgLanguageTag;

  private BatchSubSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull TextView batchName,
      @NonNull BatchSectionDetailItemBinding educators,
      @NonNull BatchSectionDetailItemBinding enrollment, @NonNull TextView fullScheduleTag,
      @NonNull ImageView imgLanguageTag) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.batchName = batchName;
    this.educators = educators;
    this.enrollment = enrollment;
    this.fullScheduleTag = fullScheduleTag;
    this.imgLanguageTag = imgLanguageTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchSubSectionItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.batch_name;
      TextView batchName = ViewBindings.findChildViewById(rootView, id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.educators;
      // educators and enrollment are found as plain Views and then each wrapped by its own
      // BatchSectionDetailItemBinding, so the two rows are separate objects of one binding type.
      View educators = ViewBindings.findChildViewById(rootView, id);
      if (educators == null) {
        break missingId;
      }
      BatchSectionDetailItemBinding educatorsBinding = BatchSectionDetailItemBinding.bind(educators);

      id = R.id.enrollment;
      View enrollment = ViewBindings.findChildViewById(rootView, id);
      if (enrollment == null) {
        break missingId;
      }
      BatchSectionDetailItemBinding enrollmentBinding = BatchSectionDetailItemBinding.bind(enrollment);

      id = R.id.full_schedule_tag;
      TextView fullScheduleTag = ViewBindings.findChildViewById(rootView, id);
      if (fullScheduleTag == null) {
        break missingId;
      }

      id = R.id.img_language_tag;
      ImageView imgLanguageTag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageTag == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all six lookups have succeeded.
      return new BatchSubSectionItemBinding((ConstraintLayout) rootView, barrier1, batchName,
          educatorsBinding, enrollmentBinding, fullScheduleTag, imgLanguageTag);
    }
    // id still holds the lookup that failed; for example, a missing full_schedule_tag yields a
    // message ending in its full package:id/full_schedule_tag name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
