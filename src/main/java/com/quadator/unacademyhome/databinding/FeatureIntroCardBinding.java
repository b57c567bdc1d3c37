/*
 * Binds a card layout rooted in a ConstraintLayout to typed fields for its six child views, among
 * them a Guideline and a plain AppCompatButton. The static bind method resolves each id with
 * findViewById in declaration order. It then hands the results and the cast root to the private
 * constructor, or throws a NullPointerException naming the first id that found nothing. Instances
 * hold only these final references and carry no other state.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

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

  /**
   * Typed as AppCompatButton here, unlike the pill button bound to the same id by the generic card
   * binding, so code cannot treat the two fields as one type.
   */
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

  /**
   * findViewById searches the root and all its descendants, so a bound view may sit at any depth;
   * with duplicate ids, whichever match the search reaches first is used.
   */
  @NonNull
  public static FeatureIntroCardBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so the code after the labeled block knows which required
    // view was absent.
    int id;
    missingId: {
      id = R.id.background;
      AppCompatImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.feature_description;
      AppCompatTextView featureDescription = rootView.findViewById(id);
      if (featureDescription == null) {
        break missingId;
      }

      id = R.id.feature_title;
      AppCompatTextView featureTitle = rootView.findViewById(id);
      if (featureTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.intro_text;
      AppCompatTextView introText = rootView.findViewById(id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.watch_video;
      AppCompatButton watchVideo = rootView.findViewById(id);
      if (watchVideo == null) {
        break missingId;
      }

      return new FeatureIntroCardBinding((ConstraintLayout) rootView, background, featureDescription,
          featureTitle, guideline, introText, watchVideo);
    }
    // Example: with background, feature_description and feature_title present but guideline
    // absent, id equals R.id.guideline and the message ends with package:id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
