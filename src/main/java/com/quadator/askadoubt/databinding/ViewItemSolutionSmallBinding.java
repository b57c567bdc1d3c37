/*
 * Binds a compact solution item, a ConstraintLayout with six required children: four text views
 * (accuracy, duration, subtitle, title) and two image views (language tag, play icon). bind looks
 * them up in field order and aborts with a NullPointerException naming the first absent id.
 * Otherwise it returns a binding whose getRoot is the view it was given.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;

public final class ViewItemSolutionSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accuracyText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatImageView languageTag;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; bind is the only caller, so each field is set once from a successful lookup.
   */
  private ViewItemSolutionSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accuracyText, @NonNull AppCompatTextView durationText,
      @NonNull AppCompatImageView languageTag, @NonNull AppCompatImageView playIcon,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.accuracyText = accuracyText;
    this.durationText = durationText;
    this.languageTag = languageTag;
    this.playIcon = playIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSolutionSmallBinding bind(@NonNull View rootView) {
    // Reassigned before each of the six lookups; its value at the break is the id reported in the
    // exception.
    int id;
    missingId: {
      id = R.id.accuracy_text;
      AppCompatTextView accuracyText = ViewBindings.findChildViewById(rootView, id);
      if (accuracyText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.language_tag;
      AppCompatImageView languageTag = ViewBindings.findChildViewById(rootView, id);
      if (languageTag == null) {
        break missingId;
      }

      // Unlike ViewItemSolutionBinding, this layout requires a play icon and has no feature,
      // feedback or button views.
      id = R.id.play_icon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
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

      // The ConstraintLayout cast comes last, so a wrong root type surfaces as ClassCastException
      // only when all six children exist.
      return new ViewItemSolutionSmallBinding((ConstraintLayout) rootView, accuracyText,
          durationText, languageTag, playIcon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
