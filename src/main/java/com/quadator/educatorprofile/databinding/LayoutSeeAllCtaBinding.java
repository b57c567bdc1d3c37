/*
 * Binds the see-all layout. The root itself is exposed as the container field, alongside one combo
 * button found by id. bind casts the root and looks up see_all_btn. It throws if the button is
 * missing.
 */
package com.quadator.educatorprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.educatorprofile.R;

public final class LayoutSeeAllCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final UnComboButton seeAllBtn;

  private LayoutSeeAllCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull UnComboButton seeAllBtn) {
    this.rootView = rootView;
    this.container = container;
    this.seeAllBtn = seeAllBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeeAllCtaBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before see_all_btn is searched. container and rootView always refer to
    // the same object.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // There is only one lookup, so a failure here always reports see_all_btn.
    missingId: {
      id = R.id.see_all_btn;
      UnComboButton seeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtn == null) {
        break missingId;
      }

      return new LayoutSeeAllCtaBinding((ConstraintLayout) rootView, container, seeAllBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
