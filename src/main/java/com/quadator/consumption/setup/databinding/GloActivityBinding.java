/*
 * Binds the views of the glo_activity layout to named fields. inflate creates the view tree and
 * bind looks up seven child views by ID in a fixed order, failing on the first one that is absent.
 * The one-argument inflate forwards to the three-argument one with no parent, and both route
 * through bind, so every instance has all fields set. The fields are public and final, so callers
 * read the views directly and cannot replace them.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.consumption.setup.R;

public final class GloActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cantProceedError;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView goalName;

  @NonNull
  public final UnButton nextButton;

  @NonNull
  public final UnButton previousButton;

  @NonNull
  public final ViewPager2 questionViewpager;

  @NonNull
  public final FrameLayout recapContainer;

  private GloActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cantProceedError, @NonNull View divider, @NonNull TextView goalName,
      @NonNull UnButton nextButton, @NonNull UnButton previousButton,
      @NonNull ViewPager2 questionViewpager, @NonNull FrameLayout recapContainer) {
    this.rootView = rootView;
    this.cantProceedError = cantProceedError;
    this.divider = divider;
    this.goalName = goalName;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.questionViewpager = questionViewpager;
    this.recapContainer = recapContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GloActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater sets no layout params on the root, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GloActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False here so the returned view is the layout root rather than parent; attaching is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.glo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GloActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cant_proceed_error;
      TextView cantProceedError = ViewBindings.findChildViewById(rootView, id);
      if (cantProceedError == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as View, so any widget class carrying this ID passes; for the other lookups, a view
      // whose class does not match the declared type throws ClassCastException at the assignment
      // instead of the missing-view exception.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goal_name;
      TextView goalName = ViewBindings.findChildViewById(rootView, id);
      if (goalName == null) {
        break missingId;
      }

      id = R.id.next_button;
      UnButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previous_button;
      UnButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.question_viewpager;
      ViewPager2 questionViewpager = ViewBindings.findChildViewById(rootView, id);
      if (questionViewpager == null) {
        break missingId;
      }

      id = R.id.recap_container;
      FrameLayout recapContainer = ViewBindings.findChildViewById(rootView, id);
      if (recapContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root class
      // throws ClassCastException here, after all seven lookups have succeeded.
      return new GloActivityBinding((ConstraintLayout) rootView, cantProceedError, divider,
          goalName, nextButton, previousButton, questionViewpager, recapContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
