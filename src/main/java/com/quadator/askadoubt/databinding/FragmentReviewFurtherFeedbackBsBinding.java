/*
 * Gives typed access to the fragment_review_further_feedback_bs layout, whose ConstraintLayout
 * root contains a loader, an UnComboButton, a divider, a recycler view, a plain View with id
 * top_indicator and a LinearLayoutCompat with id top_view. inflate creates the views and calls
 * bind, which resolves the six ids in a fixed order. The binding is returned only when all six are
 * found; otherwise bind throws NullPointerException naming the first missing id.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnComboButton;

public final class FragmentReviewFurtherFeedbackBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnHorizontalLoader aadSingleSelectLoader;

  @NonNull
  public final UnComboButton buttonGroup;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  /**
   * Typed only as View, so the lookup accepts any view class with this id, and callers get just
   * View methods on it.
   */
  @NonNull
  public final View topIndicator;

  @NonNull
  public final LinearLayoutCompat topView;

  private FragmentReviewFurtherFeedbackBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnHorizontalLoader aadSingleSelectLoader, @NonNull UnComboButton buttonGroup,
      @NonNull UnDivider divider, @NonNull UnEpoxyRecyclerView recyclerView,
      @NonNull View topIndicator, @NonNull LinearLayoutCompat topView) {
    this.rootView = rootView;
    this.aadSingleSelectLoader = aadSingleSelectLoader;
    this.buttonGroup = buttonGroup;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.topIndicator = topIndicator;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewFurtherFeedbackBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives root its layout params only. The inflater never attaches; the addView below
    // does so when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_review_further_feedback_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewFurtherFeedbackBsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so the error names the missing one.
    int id;
    // Lookups run aad_single_select_loader, button_group, divider, recycler_view, top_indicator,
    // top_view. If, say, divider is absent, the search stops there and the last three are never
    // looked for.
    missingId: {
      id = R.id.aad_single_select_loader;
      UnHorizontalLoader aadSingleSelectLoader = ViewBindings.findChildViewById(rootView, id);
      if (aadSingleSelectLoader == null) {
        break missingId;
      }

      id = R.id.button_group;
      UnComboButton buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayoutCompat topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; another root class fails here
      // with ClassCastException.
      return new FragmentReviewFurtherFeedbackBsBinding((ConstraintLayout) rootView,
          aadSingleSelectLoader, buttonGroup, divider, recyclerView, topIndicator, topView);
    }
    // id holds the id of the lookup that returned null, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
