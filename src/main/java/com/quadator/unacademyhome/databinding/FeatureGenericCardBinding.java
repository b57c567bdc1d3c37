/*
 * Holds typed references to the views of a feature card whose root is a ConstraintLayout, so
 * callers reach each child through a field instead of repeated lookups. The static bind method is
 * the only way to build an instance. It looks up eight child views by id in a fixed order. If all
 * are found, it passes them and the root into the private constructor; otherwise it throws, naming
 * the first id it could not find. Every field is final and set once, so a binding reflects the one
 * hierarchy it was bound to and must be rebuilt for a different root view.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.unacademyhome.R;

public final class FeatureGenericCardBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatTextView featureDescription;

  @NonNull
  public final AppCompatTextView featureTitle;

  /**
   * A ConstraintLayout Group, which changes the visibility of the views it references together
   * rather than holding them as children.
   */
  @NonNull
  public final Group groupIntro;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView introIcon;

  @NonNull
  public final AppCompatTextView introText;

  /**
   * A design-system pill button, whereas the intro card binding uses a plain AppCompatButton for
   * the same watch_video id.
   */
  @NonNull
  public final UnPillButton watchVideo;

  private FeatureGenericCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull AppCompatTextView featureDescription,
      @NonNull AppCompatTextView featureTitle, @NonNull Group groupIntro,
      @NonNull Guideline guideline, @NonNull AppCompatImageView introIcon,
      @NonNull AppCompatTextView introText, @NonNull UnPillButton watchVideo) {
    this.rootView = rootView;
    this.background = background;
    this.featureDescription = featureDescription;
    this.featureTitle = featureTitle;
    this.groupIntro = groupIntro;
    this.guideline = guideline;
    this.introIcon = introIcon;
    this.introText = introText;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the cast in the return statement throws
   * ClassCastException even after every lookup succeeded.
   */
  @NonNull
  public static FeatureGenericCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break out of the labeled block the
    // error message names the first missing view rather than a later one.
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

      id = R.id.group_intro;
      Group groupIntro = rootView.findViewById(id);
      if (groupIntro == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.intro_icon;
      AppCompatImageView introIcon = rootView.findViewById(id);
      if (introIcon == null) {
        break missingId;
      }

      id = R.id.intro_text;
      AppCompatTextView introText = rootView.findViewById(id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.watch_video;
      UnPillButton watchVideo = rootView.findViewById(id);
      if (watchVideo == null) {
        break missingId;
      }

      return new FeatureGenericCardBinding((ConstraintLayout) rootView, background,
          featureDescription, featureTitle, groupIntro, guideline, introIcon, introText, watchVideo
         );
    }
    // Example: if background, feature_description and feature_title exist but group_intro does
    // not, id still holds R.id.group_intro, so the message ends with that view's full resource
    // name in package:id/group_intro form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
