/*
 * Binds the fragment_batch_rating layout, whose root is an UnHeaderLayout, to a recycler view and
 * a combo button. Both inflate overloads end in bind, which finds each child by ID and throws a
 * NullPointerException naming the first absent one. A returned binding therefore never holds a
 * null view.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.planner.R;

public final class FragmentBatchRatingBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  @NonNull
  public final UnComboButton unComboButton;

  private FragmentBatchRatingBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView recyclerView, @NonNull UnComboButton unComboButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.unComboButton = unComboButton;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and this method never attaches it;
    // the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchRatingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_batch_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block exits early on the first null lookup, with id still set to that view's
    // ID; recycler_view is checked before un_combo_button.
    missingId: {
      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.un_combo_button;
      UnComboButton unComboButton = ViewBindings.findChildViewById(rootView, id);
      if (unComboButton == null) {
        break missingId;
      }

      // The cast needs the root to be an UnHeaderLayout; otherwise it throws ClassCastException
      // even though both children were found.
      return new FragmentBatchRatingBinding((UnHeaderLayout) rootView, recyclerView, unComboButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
