/*
 * Binds fragment_bottom_sheet_community_report, an UnBottomSheetLayout root with an
 * UnHorizontalLoader and an UnEpoxyRecyclerView. inflate builds the tree and forwards the root to
 * bind, which looks up loader first and then rvReactions. If either lookup fails, construction is
 * aborted, so callers never receive a binding with a null child.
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
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;

public final class FragmentBottomSheetCommunityReportBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final UnEpoxyRecyclerView rvReactions;

  private FragmentBottomSheetCommunityReportBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnHorizontalLoader loader, @NonNull UnEpoxyRecyclerView rvReactions) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvReactions = rvReactions;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetCommunityReportBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is attached at most once, by the addView below. A null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_community_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetCommunityReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the exception below names the child that failed.
      // When both children are absent, only loader is reported, because its check runs first.
      id = R.id.rv_reactions;
      UnEpoxyRecyclerView rvReactions = ViewBindings.findChildViewById(rootView, id);
      if (rvReactions == null) {
        break missingId;
      }

      return new FragmentBottomSheetCommunityReportBinding((UnBottomSheetLayout) rootView, loader,
          rvReactions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
