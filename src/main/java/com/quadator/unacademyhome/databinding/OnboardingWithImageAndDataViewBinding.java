/*
 * Wraps the onboarding_with_image_and_data_view layout in an object that holds its root
 * ConstraintLayout and fourteen child views as typed, non-null fields. inflate builds the view
 * tree from that layout and passes it to bind. bind looks up each child by id in a fixed order and
 * calls the private constructor only after all of them are found, so a returned binding never has
 * a null field. Callers with a view they inflated themselves can call bind directly, but that view
 * must be a ConstraintLayout or the cast on return fails.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class OnboardingWithImageAndDataViewBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot, the one method ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView currentNum;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout learningsList;

  @NonNull
  public final UnButton nextButton;

  @NonNull
  public final UnButton skipButton;

  @NonNull
  public final ImageView triangleCenter;

  @NonNull
  public final ImageView triangleFirst;

  @NonNull
  public final ImageView triangleFourth;

  @NonNull
  public final ImageView triangleSecond;

  @NonNull
  public final ImageView triangleThird;

  @NonNull
  public final ImageView triangleTopRight;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores
   * each argument as given, without checks.
   */
  private OnboardingWithImageAndDataViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull LinearLayout container,
      @NonNull AppCompatTextView currentNum, @NonNull AppCompatTextView heading,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout learningsList,
      @NonNull UnButton nextButton, @NonNull UnButton skipButton,
      @NonNull ImageView triangleCenter, @NonNull ImageView triangleFirst,
      @NonNull ImageView triangleFourth, @NonNull ImageView triangleSecond,
      @NonNull ImageView triangleThird, @NonNull ImageView triangleTopRight) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.container = container;
    this.currentNum = currentNum;
    this.heading = heading;
    this.imageView = imageView;
    this.learningsList = learningsList;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.triangleCenter = triangleCenter;
    this.triangleFirst = triangleFirst;
    this.triangleFourth = triangleFourth;
    this.triangleSecond = triangleSecond;
    this.triangleThird = triangleThird;
    this.triangleTopRight = triangleTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates the same layout resource and then defers to bind, so a layout missing any of
   * the fourteen ids fails here with bind's exception.
   */
  @NonNull
  public static OnboardingWithImageAndDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for the root from
    // the parent's type without adding it yet.
    View root = inflater.inflate(R.layout.onboarding_with_image_and_data_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate.
   */
  @NonNull
  public static OnboardingWithImageAndDataViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed check breaks out of this labeled block past the return, landing on the shared
    // error path with id still holding the id that was not found.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the views below rootView, not rootView itself.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.current_num;
      AppCompatTextView currentNum = ViewBindings.findChildViewById(rootView, id);
      if (currentNum == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.learnings_list;
      LinearLayout learningsList = ViewBindings.findChildViewById(rootView, id);
      if (learningsList == null) {
        break missingId;
      }

      id = R.id.next_button;
      UnButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      UnButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.triangle_center;
      ImageView triangleCenter = ViewBindings.findChildViewById(rootView, id);
      if (triangleCenter == null) {
        break missingId;
      }

      id = R.id.triangle_first;
      ImageView triangleFirst = ViewBindings.findChildViewById(rootView, id);
      if (triangleFirst == null) {
        break missingId;
      }

      id = R.id.triangle_fourth;
      ImageView triangleFourth = ViewBindings.findChildViewById(rootView, id);
      if (triangleFourth == null) {
        break missingId;
      }

      id = R.id.triangle_second;
      ImageView triangleSecond = ViewBindings.findChildViewById(rootView, id);
      if (triangleSecond == null) {
        break missingId;
      }

      id = R.id.triangle_third;
      ImageView triangleThird = ViewBindings.findChildViewById(rootView, id);
      if (triangleThird == null) {
        break missingId;
      }

      id = R.id.triangle_top_right;
      ImageView triangleTopRight = ViewBindings.findChildViewById(rootView, id);
      if (triangleTopRight == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new OnboardingWithImageAndDataViewBinding((ConstraintLayout) rootView, barrier,
          container, currentNum, heading, imageView, learningsList, nextButton, skipButton,
          triangleCenter, triangleFirst, triangleFourth, triangleSecond, triangleThird,
          triangleTopRight);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, if
    // barrier, container, current_num and heading are found but image_view is not, id stays at
    // R.id.image_view and the message ends with id/image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
