/*
 * Binds the schedule empty-state item, a ConstraintLayout holding two description text views. bind
 * looks up tv_desc_sub_text first and tv_desc_text second, so when both are missing the error
 * names tv_desc_sub_text.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;

public final class ScheduleEmptyStateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescSubText;

  @NonNull
  public final TextView tvDescText;

  private ScheduleEmptyStateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescSubText, @NonNull TextView tvDescText) {
    this.rootView = rootView;
    this.tvDescSubText = tvDescSubText;
    this.tvDescText = tvDescText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleEmptyStateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_desc_sub_text;
      TextView tvDescSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSubText == null) {
        break missingId;
      }

      id = R.id.tv_desc_text;
      TextView tvDescText = ViewBindings.findChildViewById(rootView, id);
      if (tvDescText == null) {
        break missingId;
      }

      // Both text views are required; removing either from the layout makes this bind throw at
      // runtime.
      return new ScheduleEmptyStateItemBinding((ConstraintLayout) rootView, tvDescSubText,
          tvDescText);
    }
    // id holds the lookup that failed, for example R.id.tv_desc_text when only the main text is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
