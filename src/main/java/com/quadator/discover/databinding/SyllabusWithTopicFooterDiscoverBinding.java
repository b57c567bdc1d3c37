/*
 * Binds a footer layout that holds an expand button and a top divider under a ConstraintLayout
 * root. bind looks up both views by ID, button first, and builds the binding only when both exist.
 * Otherwise it throws a NullPointerException naming the first absent ID, so a returned binding
 * never has a null field.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.discover.R;

public final class SyllabusWithTopicFooterDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnExpand;

  @NonNull
  public final UnDivider dividerTop;

  private SyllabusWithTopicFooterDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnExpand, @NonNull UnDivider dividerTop) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.dividerTop = dividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyllabusWithTopicFooterDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the ID of the first missing view.
    missingId: {
      id = R.id.btn_expand;
      UnButtonNew btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.divider_top;
      UnDivider dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails with a
      // ClassCastException.
      return new SyllabusWithTopicFooterDiscoverBinding((ConstraintLayout) rootView, btnExpand,
          dividerTop);
    }
    // Only reached after a break, when id still holds the ID whose lookup returned null. If both
    // views are missing, only btn_expand is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
