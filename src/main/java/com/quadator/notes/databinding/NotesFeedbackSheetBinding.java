/*
 * Binds the notes_feedback_sheet layout to typed references for its heading, subheading, icon, top
 * indicator and two buttons. inflate inflates the layout without attaching it, adds it to parent
 * on request and hands the root to bind. bind looks up each view by id and either returns a holder
 * built by the private constructor or throws naming the first absent id.
 */
package com.quadator.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.notes.R;

public final class NotesFeedbackSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final UnButton laterBtn;

  @NonNull
  public final UnButton rateNowBtn;

  @NonNull
  public final AppCompatTextView subheading;

  @NonNull
  public final View topIndicator;

  private NotesFeedbackSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView heading, @NonNull AppCompatImageView icon,
      @NonNull UnButton laterBtn, @NonNull UnButton rateNowBtn,
      @NonNull AppCompatTextView subheading, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.heading = heading;
    this.icon = icon;
    this.laterBtn = laterBtn;
    this.rateNowBtn = rateNowBtn;
    this.subheading = subheading;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesFeedbackSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind requires, while parent still
    // supplies layout params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.notes_feedback_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesFeedbackSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the failed view. The checks run
    // heading, icon, later_btn, rate_now_btn, subheading, top_indicator, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.later_btn;
      UnButton laterBtn = ViewBindings.findChildViewById(rootView, id);
      if (laterBtn == null) {
        break missingId;
      }

      id = R.id.rate_now_btn;
      UnButton rateNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateNowBtn == null) {
        break missingId;
      }

      id = R.id.subheading;
      AppCompatTextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // Reached only when no lookup failed; the cast requires the root to be a ConstraintLayout.
      return new NotesFeedbackSheetBinding((ConstraintLayout) rootView, heading, icon, laterBtn,
          rateNowBtn, subheading, topIndicator);
    }
    // The id is resolved to its package:id/entry resource name so the exception says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
