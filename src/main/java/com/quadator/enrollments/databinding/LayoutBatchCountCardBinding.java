/*
 * Binds the batch count card layout, a ConstraintLayout root holding an illustration, two text
 * views and a pill button, to typed fields. bind receives an inflated card root, resolves the four
 * children by id in field order, and constructs the binding only when all of them are present. The
 * first absent child ends the lookups and is reported by resource name in a NullPointerException.
 */
package com.quadator.enrollments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.enrollments.R;

public final class LayoutBatchCountCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton gotIt;

  @NonNull
  public final AppCompatImageView ivIllustration;

  @NonNull
  public final AppCompatTextView tvLearningFrom;

  @NonNull
  public final AppCompatTextView tvLearningFromDesc;

  /**
   * Private, so every instance comes from bind, where each argument has already passed its null
   * check.
   */
  private LayoutBatchCountCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton gotIt, @NonNull AppCompatImageView ivIllustration,
      @NonNull AppCompatTextView tvLearningFrom, @NonNull AppCompatTextView tvLearningFromDesc) {
    this.rootView = rootView;
    this.gotIt = gotIt;
    this.ivIllustration = ivIllustration;
    this.tvLearningFrom = tvLearningFrom;
    this.tvLearningFromDesc = tvLearningFromDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatchCountCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // got_it is checked first, so a layout missing both it and tv_learning_from reports got_it.
      id = R.id.got_it;
      UnPillButton gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.tv_learning_from;
      AppCompatTextView tvLearningFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningFrom == null) {
        break missingId;
      }

      id = R.id.tv_learning_from_desc;
      AppCompatTextView tvLearningFromDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningFromDesc == null) {
        break missingId;
      }

      return new LayoutBatchCountCardBinding((ConstraintLayout) rootView, gotIt, ivIllustration,
          tvLearningFrom, tvLearningFromDesc);
    }
    // id still holds the failing lookup's id here, since no assignment follows a break.
    // getResourceName gives that id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
