/*
 * Binds a list-item layout with a ConstraintLayout root that holds one UnListMediumView. bind
 * finds that child by id, stores it in pipPaymentProgressItemView, and throws naming
 * pip_payment_progress_item_view when it is absent.
 */
package com.quadator.payinparts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;
import com.quadator.payinparts.R;

public final class PipPaymentProgressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnListMediumView pipPaymentProgressItemView;

  private PipPaymentProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnListMediumView pipPaymentProgressItemView) {
    this.rootView = rootView;
    this.pipPaymentProgressItemView = pipPaymentProgressItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PipPaymentProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only come from pip_payment_progress_item_view, so the
    // error always names that id.
    missingId: {
      id = R.id.pip_payment_progress_item_view;
      UnListMediumView pipPaymentProgressItemView = ViewBindings.findChildViewById(rootView, id);
      if (pipPaymentProgressItemView == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; the child is searched for below it, not
      // on the root.
      return new PipPaymentProgressItemBinding((ConstraintLayout) rootView,
          pipPaymentProgressItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
