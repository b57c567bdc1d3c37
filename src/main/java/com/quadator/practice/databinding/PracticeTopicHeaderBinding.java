/*
 * Binds a header layout with a button and two text views under a ConstraintLayout root. bind is
 * the only factory. It finds the three children in order and returns an instance only when all of
 * them exist; otherwise it throws with the first missing id's resource name.
 */
package com.quadator.practice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.practice.R;

public final class PracticeTopicHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew button;

  @NonNull
  public final AppCompatTextView tvSubtext;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PracticeTopicHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew button, @NonNull AppCompatTextView tvSubtext,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeTopicHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path names the id that was just searched for. For
    // example, a missing tv_subtext leaves id as R.id.tv_subtext, and tv_title is never looked up.
    int id;
    missingId: {
      id = R.id.button;
      UnButtonNew button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      AppCompatTextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, so an absent child is reported ahead of a root that is not a
      // ConstraintLayout.
      return new PracticeTopicHeaderBinding((ConstraintLayout) rootView, button, tvSubtext,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
