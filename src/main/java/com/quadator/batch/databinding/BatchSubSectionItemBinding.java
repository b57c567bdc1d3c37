/*
 * Binds a ConstraintLayout item that shows a batch name, a language tag icon, a full schedule tag
 * and three included sub-layouts: one read-more block and two detail rows. bind finds each child
 * by id. For the included ones, it passes the found view straight to the nested binding's own bind
 * and stores that binding instead of the raw view. An instance is created only after every lookup
 * succeeds, and any gap ends in a NullPointerException naming the missing id.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;

public final class BatchSubSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView batchName;

  /**
   * Wraps the included read-more layout; its own views are reached through this nested binding.
   */
  @NonNull
  public final BatchReadMoreItemBinding desc;

  /**
   * educators and enrollment share one binding type, so they are two instances of the same
   * included layout under different ids.
   */
  @NonNull
  public final BatchSectionDetailItemBinding educators;

  @NonNull
  public final BatchSectionDetailItemBinding enrollment;

  @NonNull
  public final TextView fullScheduleTag;

  @NonNull
  public final ImageView imgLanguageTag;

  private BatchSubSectionItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull TextView batchName, @NonNull BatchReadMoreItemBinding desc,
      @NonNull BatchSectionDetailItemBinding educators,
      @NonNull BatchSectionDetailItemBinding enrollment, @NonNull TextView fullScheduleTag,
      @NonNull ImageView imgLanguageTag) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.batchName = batchName;
    this.desc = desc;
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
    // Breaks out with the id of the first missing child view.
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

      id = R.id.desc;
      View desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If the included layout lacks one of its own
      // children, that bind throws with the inner id, and the later checks here, such as
      // educators, never run.
      BatchReadMoreItemBinding bindingDesc = BatchReadMoreItemBinding.bind(desc);

      id = R.id.educators;
      View educators = ViewBindings.findChildViewById(rootView, id);
      if (educators == null) {
        break missingId;
      }
      BatchSectionDetailItemBinding bindingEducators = BatchSectionDetailItemBinding.bind(educators);

      id = R.id.enrollment;
      View enrollment = ViewBindings.findChildViewById(rootView, id);
      if (enrollment == null) {
        break missingId;
      }
      BatchSectionDetailItemBinding bindingEnrollment = BatchSectionDetailItemBinding.bind(enrollment);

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

      // The root is cast to ConstraintLayout; a root of another type raises ClassCastException
      // instead of the missing-view error.
      return new BatchSubSectionItemBinding((ConstraintLayout) rootView, barrier1, batchName,
          bindingDesc, bindingEducators, bindingEnrollment, fullScheduleTag, imgLanguageTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
