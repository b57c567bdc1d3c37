/*
 * Binds an already inflated header card: a ConstraintLayout root with a title and a see-all text
 * view, both exposed as typed fields. Only bind is offered, so the caller inflates the layout
 * elsewhere and passes its root in.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class PresubContinueLearningHeaderCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView seeAll;

  @NonNull
  public final AppCompatTextView title;

  private PresubContinueLearningHeaderCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView seeAll, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.seeAll = seeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresubContinueLearningHeaderCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run see_all, then title, and id always holds the last ID tried, so a break leaves
    // the missing one for the error message built below.
    missingId: {
      id = R.id.see_all;
      AppCompatTextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a ConstraintLayout.
      return new PresubContinueLearningHeaderCardBinding((ConstraintLayout) rootView, seeAll,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
