/*
 * Binds the fragment_notes_feedback_done layout, whose root is a ConstraintLayout, to seven typed
 * child fields: an animation view, a button, two texts, a guideline and two images. inflate
 * creates the tree and delegates to bind. bind resolves the children in declaration order and
 * builds the instance only when every child is present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.notes.R;

public final class FragmentNotesFeedbackDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView background;

  @NonNull
  public final UnButton doneButton;

  @NonNull
  public final AppCompatTextView doneSubtitle;

  @NonNull
  public final AppCompatTextView doneTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ratingIcon;

  @NonNull
  public final AppCompatImageView ratingIconBg;

  /**
   * Reachable only from bind, which passes views it has already checked for null, together with
   * the root cast to ConstraintLayout.
   */
  private FragmentNotesFeedbackDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView background, @NonNull UnButton doneButton,
      @NonNull AppCompatTextView doneSubtitle, @NonNull AppCompatTextView doneTitle,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ratingIcon,
      @NonNull AppCompatImageView ratingIconBg) {
    this.rootView = rootView;
    this.background = background;
    this.doneButton = doneButton;
    this.doneSubtitle = doneSubtitle;
    this.doneTitle = doneTitle;
    this.guideline = guideline;
    this.ratingIcon = ratingIcon;
    this.ratingIconBg = ratingIconBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesFeedbackDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent for LayoutParams. bind runs after
    // any addView, so the lookups see the same tree whether or not the view was attached.
    View root = inflater.inflate(R.layout.fragment_notes_feedback_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesFeedbackDoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown. If both done_button and rating_icon were missing, id would
    // be R.id.done_button at the break, so only that first absence is reported.
    missingId: {
      id = R.id.background;
      LottieAnimationView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.done_button;
      UnButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.done_subtitle;
      AppCompatTextView doneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (doneSubtitle == null) {
        break missingId;
      }

      id = R.id.done_title;
      AppCompatTextView doneTitle = ViewBindings.findChildViewById(rootView, id);
      if (doneTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rating_icon;
      AppCompatImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.rating_icon_bg;
      AppCompatImageView ratingIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ratingIconBg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root class
      // throws a ClassCastException.
      return new FragmentNotesFeedbackDoneBinding((ConstraintLayout) rootView, background,
          doneButton, doneSubtitle, doneTitle, guideline, ratingIcon, ratingIconBg);
    }
    // Uses the id left over from the failed lookup to build a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
