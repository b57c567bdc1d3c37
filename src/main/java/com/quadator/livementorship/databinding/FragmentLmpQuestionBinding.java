/*
 * Binds the question screen layout, whose root is a header layout holding an apply button, a
 * bottom container and a preference list. inflate builds the root and passes it to bind. bind
 * looks up three children by id and reuses the root itself as the header field. Any missing child
 * aborts with a NullPointerException naming its id.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.designsystem.platform.widget.header.UnMassiveHeaderLayout;
import com.quadator.livementorship.R;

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
   * Refers to the same object as rootView, so changes made through either reference affect one
   * view.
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

  @NonNull
  public static FragmentLmpQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes produce no layout params until another
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLmpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lmp_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLmpQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apply;
      UnButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }
      id = R.id.continue_bottom_container;
      LinearLayout continueBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueBottomContainer == null) {
        break missingId;
      }
      id = R.id.preference_controller;
      EpoxyRecyclerView preferenceController = ViewBindings.findChildViewById(rootView, id);
      if (preferenceController == null) {
        break missingId;
      }

      // The root view itself is the massive header.
      UnMassiveHeaderLayout unMassiveHeader = (UnMassiveHeaderLayout) rootView;

      // Both rootView and unMassiveHeader receive the same cast root. A layout whose top element
      // is a different type has already thrown ClassCastException at the cast above.
      return new FragmentLmpQuestionBinding((UnMassiveHeaderLayout) rootView, apply,
          continueBottomContainer, preferenceController, unMassiveHeader);
    }
    // Only reached by a break, so id is the first of apply, continue_bottom_container and
    // preference_controller found missing, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
