/*
 * Binds an input item laid out under a ConstraintLayout: an EditText, a divider view, a chevron
 * image, and a nested vpa ConstraintLayout with its text. bind finds the five children by resource
 * id in order, throws naming the first missing one, and otherwise builds the object through the
 * private constructor. No inflate method exists, so the layout must already be inflated.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payment.R;

public final class UpiInputItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etUpi;

  /**
   * Typed as plain View, so any view class with the middle_divider id binds here, and only View
   * methods are available through it.
   */
  @NonNull
  public final View middleDivider;

  @NonNull
  public final ImageView rightChevron;

  /**
   * A nested ConstraintLayout found by id below the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout vpa;

  @NonNull
  public final TextView vpaText;

  private UpiInputItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etUpi,
      @NonNull View middleDivider, @NonNull ImageView rightChevron, @NonNull ConstraintLayout vpa,
      @NonNull TextView vpaText) {
    this.rootView = rootView;
    this.etUpi = etUpi;
    this.middleDivider = middleDivider;
    this.rightChevron = rightChevron;
    this.vpa = vpa;
    this.vpaText = vpaText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiInputItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_upi;
      EditText etUpi = ViewBindings.findChildViewById(rootView, id);
      if (etUpi == null) {
        break missingId;
      }

      id = R.id.middle_divider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.right_chevron;
      ImageView rightChevron = ViewBindings.findChildViewById(rootView, id);
      if (rightChevron == null) {
        break missingId;
      }

      id = R.id.vpa;
      ConstraintLayout vpa = ViewBindings.findChildViewById(rootView, id);
      if (vpa == null) {
        break missingId;
      }

      id = R.id.vpa_text;
      TextView vpaText = ViewBindings.findChildViewById(rootView, id);
      if (vpaText == null) {
        break missingId;
      }

      return new UpiInputItemBinding((ConstraintLayout) rootView, etUpi, middleDivider, rightChevron,
          vpa, vpaText);
    }
    // Reached only through a break; for instance, a missing right_chevron leaves id at
    // R.id.right_chevron, since et_upi and middle_divider were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
