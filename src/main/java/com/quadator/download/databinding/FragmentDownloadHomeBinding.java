/*
 * Gives typed access to the download home layout: inflate builds the view tree from its layout
 * resource and passes the root to bind, which finds the single required child list view and wraps
 * it with the root. A binding exists only once that lookup succeeds, so epoxyView is never null on
 * a returned instance.
 */
package com.quadator.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.download.R;

public final class FragmentDownloadHomeBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyView;

  private FragmentDownloadHomeBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyView) {
    this.rootView = rootView;
    this.epoxyView = epoxyView;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent's layout params on the root, and addView
    // below does the attaching. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_download_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.epoxy_view;
      UnEpoxyRecyclerView epoxyView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyView == null) {
        break missingId;
      }

      // The layout's root must be an UnCollapsableHeaderLayout, or this cast throws
      // ClassCastException.
      return new FragmentDownloadHomeBinding((UnCollapsableHeaderLayout) rootView, epoxyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
