/*
 * Binds a card layout rooted in a ConstraintLayout, exposing its background image, call-to-action
 * pill button, title, description and guideline as final fields. bind looks up the five children
 * in turn. When all are found it passes them to the private constructor; otherwise it throws with
 * the name of the first missing ID.
 */
package com.quadator.planner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.planner.R;

public final class TopGenericCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final UnPillButton btnCta;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView title;

  private TopGenericCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull UnPillButton btnCta, @NonNull TextView description, @NonNull Guideline guideline,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.btnCta = btnCta;
    this.description = description;
    this.guideline = guideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopGenericCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the missing view; the root is cast to
    // ConstraintLayout only after all five are found.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_cta;
      UnPillButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TopGenericCardBinding((ConstraintLayout) rootView, background, btnCta,
          description, guideline, title);
    }
    // For example, if btn_cta is absent, the second lookup breaks with id set to R.id.btn_cta, and
    // the thrown message ends with its resource name, of the form package:id/btn_cta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
