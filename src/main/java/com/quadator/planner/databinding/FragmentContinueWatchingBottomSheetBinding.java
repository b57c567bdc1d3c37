/*
 * Binds the fragment_continue_watching_bottom_sheet layout, an UnBottomSheetLayout root with one
 * required recycler view. Both inflate overloads lead into bind. bind returns the binding when the
 * recycler view is found and otherwise throws a NullPointerException naming its ID.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.planner.R;

public final class FragmentContinueWatchingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private FragmentContinueWatchingBottomSheetBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContinueWatchingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no parent layout params and is left unattached
    // for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContinueWatchingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional addView below attaches instead and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_continue_watching_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContinueWatchingBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break can only come from recycler_view, whose ID is then in id.
    missingId: {
      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be an UnBottomSheetLayout; a root of another type throws
      // ClassCastException.
      return new FragmentContinueWatchingBottomSheetBinding((UnBottomSheetLayout) rootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
