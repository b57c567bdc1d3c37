/*
 * Binds the fragment_offline_center_educator_feedback layout, whose root is a collapsable header
 * layout holding a combo button and an Epoxy recycler view. Both inflate overloads end in bind.
 * bind finds the two children by id and throws, naming the first one that is absent.
 */
package com.quadator.featureactivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.featureactivation.R;

public final class FragmentOfflineCenterEducatorFeedbackBinding implements ViewBinding {
  /**
   * The root is an UnCollapsableHeaderLayout here rather than a ConstraintLayout. bind casts to
   * it, so a root of a different type throws ClassCastException.
   */
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final UnEpoxyRecyclerView epoxyView;

  private FragmentOfflineCenterEducatorFeedbackBinding(
      @NonNull UnCollapsableHeaderLayout rootView, @NonNull UnComboButton btnCombo,
      @NonNull UnEpoxyRecyclerView epoxyView) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
    this.epoxyView = epoxyView;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With no parent, the root's layout
   * attributes are not turned into layout params.
   */
  @NonNull
  public static FragmentOfflineCenterEducatorFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentOfflineCenterEducatorFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offline_center_educator_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineCenterEducatorFeedbackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // btnCombo is checked before epoxy_view, so if both are missing the message names btnCombo.
    missingId: {
      id = R.id.btnCombo;
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.epoxy_view;
      UnEpoxyRecyclerView epoxyView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyView == null) {
        break missingId;
      }

      return new FragmentOfflineCenterEducatorFeedbackBinding((UnCollapsableHeaderLayout) rootView,
          btnCombo, epoxyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
