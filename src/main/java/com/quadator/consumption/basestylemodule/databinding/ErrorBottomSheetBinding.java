/*
 * Keeps typed references to the six child views of the error_bottom_sheet layout, next to its
 * ConstraintLayout root. inflate builds the layout and passes its root to bind, which looks up
 * each child by id and throws if any is absent, so an instance exists only when every field is
 * filled. All fields are final and set once in the private constructor.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.R;
import com.quadator.consumption.basestylemodule.customviews.UnButton;

@SuppressWarnings("rawtypes")
public final class ErrorBottomSheetBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the declared type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView emptyGrid;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView subheading;

  @NonNull
  public final View topIndicator;

  @NonNull
  public final UnButton tryAgainButton;

  private ErrorBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView emptyGrid, @NonNull AppCompatTextView heading,
      @NonNull AppCompatTextView subheading, @NonNull View topIndicator,
      @NonNull UnButton tryAgainButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.emptyGrid = emptyGrid;
    this.heading = heading;
    this.subheading = subheading;
    this.topIndicator = topIndicator;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters but defers the add,
    // so bind always receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.error_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the absent view;
    // since lookups run in a fixed order, missing heading and subheading together report heading.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.empty_grid;
      ImageView emptyGrid = ViewBindings.findChildViewById(rootView, id);
      if (emptyGrid == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.subheading;
      AppCompatTextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      UnButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type raises
      // ClassCastException here.
      return new ErrorBottomSheetBinding((ConstraintLayout) rootView, barrier, emptyGrid, heading,
          subheading, topIndicator, tryAgainButton);
    }
    // Turns the numeric id into its package:id/entry resource name, such as one ending in
    // id/heading, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
