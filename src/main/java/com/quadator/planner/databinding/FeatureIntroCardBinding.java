/*
 * Binds a feature intro card: a constraint-layout root with a background image, title, description
 * and intro texts, a guideline and a watch-video button. bind looks up the six children one after
 * another, and each assignment casts to the declared type. It then either builds the binding from
 * them or reports the first ID it could not find. Unlike FeatureGenericCardBinding, it holds no
 * intro group or icon and uses an AppCompatButton for watch_video.
 */
package com.quadator.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.planner.R;

public final class FeatureIntroCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatTextView featureDescription;

  @NonNull
  public final AppCompatTextView featureTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView introText;

  @NonNull
  public final AppCompatButton watchVideo;

  private FeatureIntroCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull AppCompatTextView featureDescription,
      @NonNull AppCompatTextView featureTitle, @NonNull Guideline guideline,
      @NonNull AppCompatTextView introText, @NonNull AppCompatButton watchVideo) {
    this.rootView = rootView;
    this.background = background;
    this.featureDescription = featureDescription;
    this.featureTitle = featureTitle;
    this.guideline = guideline;
    this.introText = introText;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureIntroCardBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds the ID that is reported.
    int id;
    // Lookups run in ID-name order, so which missing view gets reported depends on that order, not
    // on its position in the layout.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.feature_description;
      AppCompatTextView featureDescription = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription == null) {
        break missingId;
      }

      id = R.id.feature_title;
      AppCompatTextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.intro_text;
      AppCompatTextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.watch_video;
      // A view with ID watch_video that is not an AppCompatButton throws ClassCastException here
      // instead of the missing-view exception.
      AppCompatButton watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      return new FeatureIntroCardBinding((ConstraintLayout) rootView, background, featureDescription,
          featureTitle, guideline, introText, watchVideo);
    }
    // Reached only by a break, while id still holds the ID whose lookup returned null; for
    // example, with guideline absent the message names guideline even if intro_text and
    // watch_video are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
