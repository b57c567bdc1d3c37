/*
 * Holds the image and two text views of one card with a ConstraintLayout root.
 * ValuePropBigCardContainerBinding calls bind once for each of its two cards, so a failure here
 * ends that outer bind as well.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

public final class ValuePropBigCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ValuePropBigCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: a ConstraintLayout root with iv, tv1 and tv2 below it.
   */
  @NonNull
  public static ValuePropBigCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run iv, tv1, tv2; the first null result leaves the block with id set to that id.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast runs only after all three children are found.
      return new ValuePropBigCardBinding((ConstraintLayout) rootView, iv, tv1, tv2);
    }
    // Reports the failing inner id, which when called from the container is a card's id such as
    // tv1 rather than card1 or card2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
