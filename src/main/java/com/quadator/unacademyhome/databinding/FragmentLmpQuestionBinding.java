/*
 * Binds fragment_lmp_question, whose root is an UnMassiveHeaderLayout rather than a
 * ConstraintLayout. inflate builds the tree and calls bind. bind finds three children by ID and
 * throws a NullPointerException naming the first that is missing; otherwise it stores them with
 * the root. The unMassiveHeader field is the root view itself, so it is never looked up and can
 * never be reported missing.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.designsystem.platform.widget.header.UnMassiveHeaderLayout;
import com.quadator.unacademyhome.R;

public final class FragmentLmpQuestionBinding implements ViewBinding {
  @NonNull
  private final UnMassiveHeaderLayout rootView;

  @NonNull
  public final UnButton apply;

  @NonNull
  public final LinearLayout continueBottomContainer;

  @NonNull
  public final EpoxyRecyclerView preferenceController;

  /**
   * Same object as rootView; both fields refer to the root passed to bind.
   */
  @NonNull
  public final UnMassiveHeaderLayout unMassiveHeader;

  private FragmentLmpQuestionBinding(@NonNull UnMassiveHeaderLayout rootView,
      @NonNull UnButton apply, @NonNull LinearLayout continueBottomContainer,
      @NonNull EpoxyRecyclerView preferenceController,
      @NonNull UnMassiveHeaderLayout unMassiveHeader) {
    this.rootView = rootView;
    this.apply = apply;
    this.continueBottomContainer = continueBottomContainer;
    this.preferenceController = preferenceController;
    this.unMassiveHeader = unMassiveHeader;
  }

  @Override
  @NonNull
  public UnMassiveHeaderLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached tree with no parent.
   */
  @NonNull
  public static FragmentLmpQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLmpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout's own root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_lmp_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLmpQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Only apply, continue_bottom_container and preference_controller are checked; if apply is
    // missing, id still equals R.id.apply when control leaves the block.
    missingId: {
      id = R.id.apply;
      UnButton apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.continue_bottom_container;
      LinearLayout continueBottomContainer = rootView.findViewById(id);
      if (continueBottomContainer == null) {
        break missingId;
      }

      id = R.id.preference_controller;
      EpoxyRecyclerView preferenceController = rootView.findViewById(id);
      if (preferenceController == null) {
        break missingId;
      }

      // No lookup or null check here: the cast of the root takes their place, and it throws
      // ClassCastException if the layout root is another class.
      UnMassiveHeaderLayout unMassiveHeader = (UnMassiveHeaderLayout) rootView;

      return new FragmentLmpQuestionBinding((UnMassiveHeaderLayout) rootView, apply,
          continueBottomContainer, preferenceController, unMassiveHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
