/*
 * Binds the bottom_sheet_rc_feedback layout, whose root is an UnBottomSheetLayout, to a holder
 * that exposes its UnEpoxyRecyclerView. The only inflate overload takes a parent and an attach
 * flag and then calls bind. bind requires the recycler_view child and throws a
 * NullPointerException naming that ID when the child is absent.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.livementorship.R;

public final class BottomSheetRcFeedbackBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private BottomSheetRcFeedbackBinding(@NonNull UnBottomSheetLayout rootView,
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
  public static BottomSheetRcFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the inflated root itself, which bind
    // needs. A given parent still supplies layout params, and the manual attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_rc_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRcFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be an UnBottomSheetLayout or this line throws
      // a ClassCastException.
      return new BottomSheetRcFeedbackBinding((UnBottomSheetLayout) rootView, recyclerView);
    }
    // On a break, id holds R.id.recycler_view, the only ID checked, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
