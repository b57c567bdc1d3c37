/*
 * Binds the top_generic_card layout, a constraint root with a background image, a title, a
 * description, a call-to-action pill button and a guideline. Instances come only from bind, which
 * takes a view the caller already holds, checks the five child ids in field order and throws with
 * the full name of the first one missing.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.unacademyhome.R;

public final class TopGenericCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final UnPillButton btnCta;

  @NonNull
  public final TextView description;

  /**
   * A Guideline is a zero-size ConstraintLayout helper that only positions other views; bind still
   * requires it to be present.
   */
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
    // Breaking out of the block reports the id of the missing view.
    int id;
    // Lookups stop at the first gap: if background and btn_cta are present but description is
    // absent, id holds R.id.description at the break and guideline and title are never searched.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_cta;
      // Assigned with a cast to UnPillButton, so a view with this id of another class throws
      // ClassCastException rather than reaching the null check.
      UnPillButton btnCta = rootView.findViewById(id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a missing child is always
      // reported before a root of the wrong type.
      return new TopGenericCardBinding((ConstraintLayout) rootView, background, btnCta, description,
          guideline, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
