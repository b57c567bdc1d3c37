/*
 * Builds the holder for the about bottom sheet. inflate turns the layout resource into a view
 * tree, attaches it to a parent if asked, and passes the root to bind. bind finds the single
 * required list view and creates the holder. getRoot returns the root, and the list view is a
 * public final field, so callers reach it without looking it up again.
 */
package com.quadator.educatorprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.educatorprofile.R;

public final class FragmentEducatorProfileAboutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyRecyclerView;

  private FragmentEducatorProfileAboutBottomSheetBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyRecyclerView) {
    this.rootView = rootView;
    this.epoxyRecyclerView = epoxyRecyclerView;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducatorProfileAboutBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducatorProfileAboutBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view. Adding happens only below, so a true flag with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_educator_profile_about_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducatorProfileAboutBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block. id still holds R.id.epoxy_recycler_view, so
    // the thrown message names that view. The cast below throws ClassCastException if the layout's
    // top view is not a UnBottomSheetLayout.
    missingId: {
      id = R.id.epoxy_recycler_view;
      UnEpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      return new FragmentEducatorProfileAboutBottomSheetBinding((UnBottomSheetLayout) rootView,
          epoxyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
