/*
 * Binds an info-card item, holding a bell icon inside a LinearLayout, a divider, a
 * ConstraintLayout Group, an UnInfoCard and a solution text view under a ConstraintLayout root.
 * Unlike the bottom sheet bindings, it has no inflate method, so the caller must inflate the
 * layout itself and then pass the view to bind. bind resolves six children in a fixed order and
 * throws on the first missing one, and getRoot returns the ConstraintLayout.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.infocard.UnInfoCard;
import com.quadator.designsystem.platform.widget.UnDivider;

public final class AadItemInfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bellIcon;

  @NonNull
  public final LinearLayout bellLayout;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final Group group;

  @NonNull
  public final UnInfoCard infoCard;

  @NonNull
  public final AppCompatTextView solutionText;

  private AadItemInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bellIcon, @NonNull LinearLayout bellLayout,
      @NonNull UnDivider divider, @NonNull Group group, @NonNull UnInfoCard infoCard,
      @NonNull AppCompatTextView solutionText) {
    this.rootView = rootView;
    this.bellIcon = bellIcon;
    this.bellLayout = bellLayout;
    this.divider = divider;
    this.group = group;
    this.infoCard = infoCard;
    this.solutionText = solutionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already contain every listed id, because this method only looks views up and
   * never creates them.
   */
  @NonNull
  public static AadItemInfoCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run from bell_icon through solution_text in this order. If bell_layout and divider
    // are both missing, only bell_layout is reported.
    missingId: {
      id = R.id.bell_icon;
      AppCompatImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.bell_layout;
      LinearLayout bellLayout = ViewBindings.findChildViewById(rootView, id);
      if (bellLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group;
      // The Group is resolved like any other child, so an item layout without R.id.group fails
      // here even if every visible view is present.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.info_card;
      UnInfoCard infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.solution_text;
      AppCompatTextView solutionText = ViewBindings.findChildViewById(rootView, id);
      if (solutionText == null) {
        break missingId;
      }

      // All six children are found before this cast, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new AadItemInfoCardBinding((ConstraintLayout) rootView, bellIcon, bellLayout, divider,
          group, infoCard, solutionText);
    }
    // id still holds the lookup that caused the break, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
