/*
 * Binds the class summary layout, whose root is an UnHeaderLayout that also serves as the header,
 * together with the recycler view beneath it. inflate builds the layout and hands the root to
 * bind, which fails with a NullPointerException if recycler_view is absent.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class FragmentAadClassSummaryBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  /**
   * Refers to the same object as rootView, because the layout root itself is the header.
   */
  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private FragmentAadClassSummaryBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnHeaderLayout header, @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAadClassSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_aad_class_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAadClassSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      UnHeaderLayout header = (UnHeaderLayout) rootView;

      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAadClassSummaryBinding((UnHeaderLayout) rootView, header, recyclerView);
    }
    // id can only be recycler_view here, since that is the sole lookup able to break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
