/*
 * Binds the educator level header row, which is a ConstraintLayout root holding one text view.
 * bind finds that text view by id and wraps it with the root. If it is absent, bind throws with
 * the id's resource name.
 */
package com.quadator.educatorprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.educatorprofile.R;

public final class RowEducatorLevelHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView educatorLevelHeader;

  private RowEducatorLevelHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView educatorLevelHeader) {
    this.rootView = rootView;
    this.educatorLevelHeader = educatorLevelHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEducatorLevelHeaderBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be named in the error.
    int id;
    // There is only one id, so a failed lookup always names educator_level_header in the
    // exception.
    missingId: {
      id = R.id.educator_level_header;
      AppCompatTextView educatorLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (educatorLevelHeader == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, even after the
      // header view was found.
      return new RowEducatorLevelHeaderBinding((ConstraintLayout) rootView, educatorLevelHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
