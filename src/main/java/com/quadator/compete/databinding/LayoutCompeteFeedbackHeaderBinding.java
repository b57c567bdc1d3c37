/*
 * Binds the feedback header layout: a toolbar, a header text view, and a positive and a negative
 * feedback button. The root ConstraintLayout is exposed both through getRoot and as container, and
 * both are the same view. Only bind is provided, so callers pass an already inflated tree. The
 * root cast comes first, then the four child lookups in order, and the first missing child aborts
 * binding with its resource name.
 */
package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteFeedbackButton;

/**
 * A view binding class for the View {@code layout_compete_feedback_header.xml}.
 * Provide access to all the views with IDs in the corresponding layout file. For views without IDs,
 * access those using {@link #getRoot()}.
 */
public final class LayoutCompeteFeedbackHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from rootView itself in bind, not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Both buttons share the app's feedback button type and are told apart only by their IDs,
   * negativeButton and positiveButton.
   */
  @NonNull
  public final CompeteFeedbackButton negativeButton;

  @NonNull
  public final CompeteFeedbackButton positiveButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvHeader;

  private LayoutCompeteFeedbackHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CompeteFeedbackButton negativeButton,
      @NonNull CompeteFeedbackButton positiveButton, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.container = container;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteFeedbackHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before the lookups, so that
      // failure carries no ID in its message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.negativeButton;
      CompeteFeedbackButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      CompeteFeedbackButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last check. If only this ID is absent, the message names the tv_header
      // resource after the three earlier lookups succeed.
      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new LayoutCompeteFeedbackHeaderBinding((ConstraintLayout) rootView, container,
          negativeButton, positiveButton, toolbar, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
