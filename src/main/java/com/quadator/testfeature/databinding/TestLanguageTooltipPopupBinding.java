/*
 * Creates and binds a tooltip popup layout rooted in a ConstraintLayout, with a pill button, a
 * divider, three guidelines, an icon and a title. inflate builds the view tree from
 * test_language_tooltip_popup, optionally adds it to a parent, then hands the root to bind. bind
 * resolves all seven children in declaration order and throws at the first one missing; otherwise
 * it returns a binding whose final fields hold them.
 */
package com.quadator.testfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.testfeature.R;

public final class TestLanguageTooltipPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton button;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final AppCompatTextView title;

  private TestLanguageTooltipPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton button, @NonNull UnDivider divider, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ShapeableImageView icon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLanguageTooltipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build layout params for
    // the root from it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.test_language_tooltip_popup, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the view stays attached to
      // parent.
      parent.addView(root);
    }
    // Any inflate call either returns a fully bound object or propagates the exception from bind.
    return bind(root);
  }

  @NonNull
  public static TestLanguageTooltipPopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // The first lookup assigns id before any break; a root that is not a ViewGroup yields null
      // here and is reported as a missing button.
      UnPillButton button = ViewBindings.findChildViewById(rootView, id = R.id.button);
      if (button == null) {
        break missingId;
      }

      UnDivider divider = ViewBindings.findChildViewById(rootView, id = R.id.divider);
      if (divider == null) {
        break missingId;
      }

      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id = R.id.guideline_end);
      if (guidelineEnd == null) {
        break missingId;
      }

      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id = R.id.guideline_start);
      if (guidelineStart == null) {
        break missingId;
      }

      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id = R.id.guideline_top);
      if (guidelineTop == null) {
        break missingId;
      }

      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id = R.id.icon);
      if (icon == null) {
        break missingId;
      }

      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id = R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TestLanguageTooltipPopupBinding((ConstraintLayout) rootView, button, divider,
          guidelineEnd, guidelineStart, guidelineTop, icon, title);
    }
    // Example: with the three guidelines present but icon absent, id is R.id.icon, and the message
    // names icon while title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
