/*
 * Binds a live practice card: a ConstraintLayout root with an inner container, a title, a
 * subtitle, a progress text and a group of ripple views (a pulse layout, a circle image, a
 * concentric image and an icon image). bind resolves the eight children in declaration order. It
 * builds the binding only when every one is present and otherwise throws, naming the first gap.
 * The inner container is a separate ConstraintLayout found by id, distinct from the root returned
 * by getRoot.
 */
package com.quadator.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.RipplePulseLayout;
import com.quadator.consumption.basestylemodule.UaConcentricImageView;
import com.quadator.planner.R;

public final class LivePracticeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child of the root, not the root itself; both are ConstraintLayouts, so code that adjusts
   * layout has to pick the right one.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView progressText;

  /**
   * bind checks only that a view with each id exists and the assignment casts it, so a view of
   * another class under the same id fails with a ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final RipplePulseLayout rippleBackground;

  @NonNull
  public final AppCompatImageView rippleCircle;

  @NonNull
  public final UaConcentricImageView rippleConcentric;

  @NonNull
  public final AppCompatImageView rippleIcon;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private LivePracticeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView progressText,
      @NonNull RipplePulseLayout rippleBackground, @NonNull AppCompatImageView rippleCircle,
      @NonNull UaConcentricImageView rippleConcentric, @NonNull AppCompatImageView rippleIcon,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.progressText = progressText;
    this.rippleBackground = rippleBackground;
    this.rippleCircle = rippleCircle;
    this.rippleConcentric = rippleConcentric;
    this.rippleIcon = rippleIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePracticeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress_text;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.ripple_background;
      RipplePulseLayout rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.ripple_circle;
      AppCompatImageView rippleCircle = ViewBindings.findChildViewById(rootView, id);
      if (rippleCircle == null) {
        break missingId;
      }

      id = R.id.ripple_concentric;
      UaConcentricImageView rippleConcentric = ViewBindings.findChildViewById(rootView, id);
      if (rippleConcentric == null) {
        break missingId;
      }

      id = R.id.ripple_icon;
      AppCompatImageView rippleIcon = ViewBindings.findChildViewById(rootView, id);
      if (rippleIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all eight children are found, so a missing child is
      // reported before a wrong root type would be.
      return new LivePracticeCardBinding((ConstraintLayout) rootView, container, progressText,
          rippleBackground, rippleCircle, rippleConcentric, rippleIcon, subtitle, title);
    }
    // Example: with ripple_circle missing, container, progress_text and ripple_background resolve
    // first. id is then left at ripple_circle, and the message reads Missing required view with
    // ID: followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
