/*
 * Binds fragment_bottom_sheet_community_reaction, an UnBottomSheetLayout root holding one
 * UnEpoxyRecyclerView, rvReactions. inflate builds the view tree and forwards the root to bind,
 * and bind can also be used on a root inflated elsewhere. bind throws when the list is absent, so
 * both fields are non-null in any instance it returns.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.community.R;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;

public final class FragmentBottomSheetCommunityReactionBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView rvReactions;

  private FragmentBottomSheetCommunityReactionBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnEpoxyRecyclerView rvReactions) {
    this.rootView = rootView;
    this.rvReactions = rvReactions;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetCommunityReactionBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view, so addView below is the only attach. With attachToParent true, a null parent
    // throws.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_community_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetCommunityReactionBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_reactions;
      UnEpoxyRecyclerView rvReactions = ViewBindings.findChildViewById(rootView, id);
      if (rvReactions == null) {
        break missingId;
      }

      // The root must be an UnBottomSheetLayout, or this cast throws ClassCastException.
      return new FragmentBottomSheetCommunityReactionBinding((UnBottomSheetLayout) rootView,
          rvReactions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
