/*
 * Wraps a card layout rooted in a ConstraintLayout and exposes its eight required children,
 * including layout helpers, as typed fields. bind is the only way in. It looks up each id in field
 * order among rootView's descendants and stops at the first one missing, throwing an exception
 * that names it. When all are found, it passes them with the cast root to the private constructor,
 * so a returned binding never holds a null field.
 */
package com.quadator.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.planner.R;

public final class PlannerDeclutterCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatTextView featureDescription;

  @NonNull
  public final AppCompatTextView featureTitle;

  /**
   * A ConstraintLayout Group has no children of its own. It refers to other views by id so their
   * visibility can be set together, and bind requires it like any other view.
   */
  @NonNull
  public final Group groupIntro;

  /**
   * R.id.guideline is one shared id, but the lookup searches only under rootView, so it finds the
   * guideline of this card's own tree.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView introIcon;

  @NonNull
  public final AppCompatTextView introText;

  @NonNull
  public final UnPillButton watchVideo;

  private PlannerDeclutterCardBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static PlannerDeclutterCardBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Only rootView's descendants are searched, so a view with this id elsewhere in the window
      // does not count.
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

      id = R.id.group_intro;
      Group groupIntro = ViewBindings.findChildViewById(rootView, id);
      if (groupIntro == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.intro_icon;
      AppCompatImageView introIcon = ViewBindings.findChildViewById(rootView, id);
      if (introIcon == null) {
        break missingId;
      }

      id = R.id.intro_text;
      AppCompatTextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.watch_video;
      UnPillButton watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // when every child was found.
      return new PlannerDeclutterCardBinding((ConstraintLayout) rootView, background,
          featureDescription, featureTitle, groupIntro, guideline, introIcon, introText, watchVideo
          );
    }
    // Converts the failed id to its resource name for the message; successful runs never reach
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
