/*
 * Binds a footer ConstraintLayout holding an expand button and a top divider, and exposes them as
 * typed fields. bind checks that both children exist before building the object, so a returned
 * binding always has non-null btnExpand and dividerTop.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.R;

public final class SyllabusWithTopicFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnExpand;

  @NonNull
  public final UnDivider dividerTop;

  private SyllabusWithTopicFooterBinding(@NonNull ConstraintLayout rootView,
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
  public static SyllabusWithTopicFooterBinding bind(@NonNull View rootView) {
    int id;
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

      return new SyllabusWithTopicFooterBinding((ConstraintLayout) rootView, btnExpand, dividerTop);
    }
    // getResourceName turns the saved numeric ID into its full resource name for the message, for
    // example the divider_top entry when the button was found but the divider was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
