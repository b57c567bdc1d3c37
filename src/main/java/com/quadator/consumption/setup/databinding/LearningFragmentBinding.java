/*
 * Gives typed access to the views of an inflated learning screen: a heading, two divider views, a
 * recycler list and a continue button. Either inflate overload creates the layout and hands its
 * root to bind; a caller that already has a root calls bind directly. bind resolves the five
 * children in order and throws a NullPointerException naming the first missing id.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.consumption.setup.R;

public final class LearningFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final UnButton continueButton;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final View topDivider;

  @NonNull
  public final UnEpoxyRecyclerView userLearningRv;

  private LearningFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull UnButton continueButton,
      @NonNull AppCompatTextView heading, @NonNull View topDivider,
      @NonNull UnEpoxyRecyclerView userLearningRv) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.continueButton = continueButton;
    this.heading = heading;
    this.topDivider = topDivider;
    this.userLearningRv = userLearningRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent still lets the inflater build layout params
    // for the root, and attaching is left to the explicit addView below. Passing true would make
    // inflate return the parent, and bind would then receive the parent instead of the layout
    // root.
    View root = inflater.inflate(R.layout.learning_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearningFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Checks follow the field order, so continue_button is tested before heading. If both are
    // missing, the error names continue_button.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.continue_button;
      UnButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.user_learning_rv;
      UnEpoxyRecyclerView userLearningRv = ViewBindings.findChildViewById(rootView, id);
      if (userLearningRv == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new LearningFragmentBinding((ConstraintLayout) rootView, bottomDivider, continueButton,
          heading, topDivider, userLearningRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
