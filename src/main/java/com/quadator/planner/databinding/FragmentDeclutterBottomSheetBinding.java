/*
 * Binds the fragment_declutter_bottom_sheet layout, an UnBottomSheetLayout root holding one
 * required recycler view. inflate creates the tree and passes it to bind. bind either wraps the
 * root and the found recycler view or throws a NullPointerException with the recycler view's
 * resource name.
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

public final class FragmentDeclutterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private FragmentDeclutterBottomSheetBinding(@NonNull UnBottomSheetLayout rootView,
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
  public static FragmentDeclutterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_declutter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeclutterBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The sole lookup; if it yields null, id still holds R.id.recycler_view for the error below.
    missingId: {
      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not an
      // UnBottomSheetLayout.
      return new FragmentDeclutterBottomSheetBinding((UnBottomSheetLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
