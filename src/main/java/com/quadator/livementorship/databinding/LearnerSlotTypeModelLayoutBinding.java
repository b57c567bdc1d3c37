/*
 * Binds a FrameLayout root and its single header text view; bind requires the header to be among
 * the root's children and otherwise throws, naming the header id.
 */
package com.quadator.livementorship.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.livementorship.R;

public final class LearnerSlotTypeModelLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it in both positions.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView header;

  private LearnerSlotTypeModelLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatTextView header) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnerSlotTypeModelLayoutBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a FrameLayout throws
    // ClassCastException instead of the missing-view error.
    FrameLayout container = (FrameLayout) rootView;
    int id;
    missingId: {
      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new LearnerSlotTypeModelLayoutBinding((FrameLayout) rootView, container, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
