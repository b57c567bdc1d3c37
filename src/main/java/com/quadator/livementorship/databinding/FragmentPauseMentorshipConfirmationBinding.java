/*
 * Binds the pause-mentorship confirmation layout to public fields: three bullet texts, a button, a
 * divider, an info bar, a container, footer and title texts, a header and a horizontal loader.
 * inflate builds the root and passes it to bind. bind checks eleven child ids in a fixed order and
 * wraps the info bar in its own binding. Only when every lookup succeeds is the instance built;
 * otherwise the first missing id is reported in a NullPointerException.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.livementorship.R;

public final class FragmentPauseMentorshipConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bullet1;

  @NonNull
  public final AppCompatTextView bullet2;

  @NonNull
  public final AppCompatTextView bullet3;

  @NonNull
  public final UnButtonNew button;

  @NonNull
  public final UnDivider divider;

  /**
   * Held as an InfoBarBinding, not a View, so the info bar's own children are reached through this
   * nested binding.
   */
  @NonNull
  public final InfoBarBinding pauseDetails;

  /**
   * Looked up among the root's children, so it is a separate container from the ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout pauseMentorshipContainer;

  @NonNull
  public final AppCompatTextView pauseMentorshipFooter;

  @NonNull
  public final AppCompatTextView pauseMentorshipFragTitle;

  @NonNull
  public final UnHeaderLayout pauseMentorshipTitlebar;

  @NonNull
  public final UnHorizontalLoader progressBar;

  private FragmentPauseMentorshipConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bullet1, @NonNull AppCompatTextView bullet2,
      @NonNull AppCompatTextView bullet3, @NonNull UnButtonNew button, @NonNull UnDivider divider,
      @NonNull InfoBarBinding pauseDetails, @NonNull ConstraintLayout pauseMentorshipContainer,
      @NonNull AppCompatTextView pauseMentorshipFooter,
      @NonNull AppCompatTextView pauseMentorshipFragTitle,
      @NonNull UnHeaderLayout pauseMentorshipTitlebar, @NonNull UnHorizontalLoader progressBar) {
    this.rootView = rootView;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.button = button;
    this.divider = divider;
    this.pauseDetails = pauseDetails;
    this.pauseMentorshipContainer = pauseMentorshipContainer;
    this.pauseMentorshipFooter = pauseMentorshipFooter;
    this.pauseMentorshipFragTitle = pauseMentorshipFragTitle;
    this.pauseMentorshipTitlebar = pauseMentorshipTitlebar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPauseMentorshipConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, so the parent, if any, only shapes layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pause_mentorship_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPauseMentorshipConfirmationBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.bullet_1;
      AppCompatTextView bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }
      id = R.id.bullet_2;
      AppCompatTextView bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }
      id = R.id.bullet_3;
      AppCompatTextView bullet3 = ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }
      id = R.id.button;
      UnButtonNew button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.pause_details;
      // Found first as a plain View; the typed wrapper is built in the next step.
      View pauseDetails = ViewBindings.findChildViewById(rootView, id);
      if (pauseDetails == null) {
        break missingId;
      }
      // The info bar is bound before pause_mentorship_container is looked up, so anything raised
      // by that bind surfaces before any later id in this method is checked.
      InfoBarBinding binding_pauseDetails = InfoBarBinding.bind(pauseDetails);
      id = R.id.pause_mentorship_container;
      ConstraintLayout pauseMentorshipContainer = ViewBindings.findChildViewById(rootView, id);
      if (pauseMentorshipContainer == null) {
        break missingId;
      }
      id = R.id.pause_mentorship_footer;
      AppCompatTextView pauseMentorshipFooter = ViewBindings.findChildViewById(rootView, id);
      if (pauseMentorshipFooter == null) {
        break missingId;
      }
      id = R.id.pause_mentorship_frag_title;
      AppCompatTextView pauseMentorshipFragTitle = ViewBindings.findChildViewById(rootView, id);
      if (pauseMentorshipFragTitle == null) {
        break missingId;
      }
      id = R.id.pause_mentorship_titlebar;
      UnHeaderLayout pauseMentorshipTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (pauseMentorshipTitlebar == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      UnHorizontalLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, no matter how many children
      // were found.
      return new FragmentPauseMentorshipConfirmationBinding((ConstraintLayout) rootView, bullet1,
          bullet2, bullet3, button, divider, binding_pauseDetails, pauseMentorshipContainer,
          pauseMentorshipFooter, pauseMentorshipFragTitle, pauseMentorshipTitlebar, progressBar);
    }
    // If only divider and progress_bar were missing, the chain breaks at divider, the fifth
    // lookup. The message then names divider, and progress_bar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
