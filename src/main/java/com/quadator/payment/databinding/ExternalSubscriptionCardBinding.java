/*
 * Wraps an already inflated subscription card whose root is a ConstraintLayout and exposes nine of
 * its child views as final fields. The caller must supply the view tree, because bind is the only
 * entry point. bind resolves each child by id in a fixed order. At the first one that is absent it
 * throws a NullPointerException naming that id, so no partly filled binding is ever returned.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.payment.R;

/**
 * The private constructor means instances come only from bind, so every public field refers to a
 * view found under the same root.
 */
public final class ExternalSubscriptionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final UnPillButton button;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final TextView tickTv;

  private ExternalSubscriptionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull UnPillButton button,
      @NonNull UnDivider divider, @NonNull TextView header, @NonNull ImageView img,
      @NonNull TextView subHeading, @NonNull ImageView tick, @NonNull TextView tickTv) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.button = button;
    this.divider = divider;
    this.header = header;
    this.img = img;
    this.subHeading = subHeading;
    this.tick = tick;
    this.tickTv = tickTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalSubscriptionCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor and falling through
    // to the error path below. The order of lookups decides which id is reported when several are
    // absent. For example, with both header and tick absent, the message names header, since it is
    // checked fifth and tick eighth.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.button;
      UnPillButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.tick_tv;
      TextView tickTv = ViewBindings.findChildViewById(rootView, id);
      if (tickTv == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view error.
      return new ExternalSubscriptionCardBinding((ConstraintLayout) rootView, barrier1, barrier2,
          button, divider, header, img, subHeading, tick, tickTv);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tick view
    // gives a message ending in id/tick rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
