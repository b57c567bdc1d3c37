/*
 * Holds direct references to the five child views of the layout whose root is passed to bind. No
 * inflate method is given, so whoever creates the view passes its root to bind, which either
 * builds the holder or throws an exception naming the first ID it cannot find.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

public final class GloOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final UnToggleView checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView option;

  @NonNull
  public final ImageView radioButton;

  private GloOptionBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull UnToggleView checkbox, @NonNull View divider, @NonNull TextView option,
      @NonNull ImageView radioButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.checkbox = checkbox;
    this.divider = divider;
    this.option = option;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GloOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier;
      // A ConstraintLayout Barrier is a helper object, yet it still needs this ID present under
      // rootView, or bind fails at this first step.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.checkbox;
      UnToggleView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.option;
      TextView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.radio_button;
      ImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Each argument is non-null here because every lookup above either returned a view or broke
      // out of the block.
      return new GloOptionBinding((ConstraintLayout) rootView, barrier, checkbox, divider, option,
          radioButton);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // shows the layout's ID name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
