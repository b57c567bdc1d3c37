/*
 * Binds a goal item laid out under a ConstraintLayout root, exposing its text, image and toggle
 * children as typed final fields. bind looks up goalText, img, subHeading and toggleEnd by
 * resource id in that order and passes them to the private constructor, so an instance exists only
 * when all four were found. The first absent id ends the lookups and is reported by name in a
 * NullPointerException.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.toggle.UnToggleView;
import com.quadator.payment.R;

public final class ThankYouGoalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final UnToggleView toggleEnd;

  private ThankYouGoalItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goalText,
      @NonNull ImageView img, @NonNull TextView subHeading, @NonNull UnToggleView toggleEnd) {
    this.rootView = rootView;
    this.goalText = goalText;
    this.img = img;
    this.subHeading = subHeading;
    this.toggleEnd = toggleEnd;
  }

  /**
   * Returns the root already narrowed to ConstraintLayout by the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThankYouGoalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the failed lookup, so the message after the block names that
    // view; a view that is present but of another class fails instead with ClassCastException at
    // its own lookup.
    missingId: {
      id = R.id.goal_text;
      TextView goalText = ViewBindings.findChildViewById(rootView, id);
      if (goalText == null) {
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

      id = R.id.toggle_end;
      UnToggleView toggleEnd = ViewBindings.findChildViewById(rootView, id);
      if (toggleEnd == null) {
        break missingId;
      }

      return new ThankYouGoalItemBinding((ConstraintLayout) rootView, goalText, img, subHeading,
          toggleEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
