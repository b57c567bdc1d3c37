/*
 * View binding for the download home layout, whose root is a collapsible header holding one
 * recycler view. inflate always inflates the layout detached, then adds the root to the parent
 * itself when asked. bind looks up the required child and fails fast, naming the missing resource,
 * if it is absent.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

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
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, so the returned view is the layout root;
    // attaching happens through addView below. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_download_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      UnEpoxyRecyclerView epoxyView = rootView.findViewById(R.id.epoxy_view);
      if (epoxyView == null) {
        id = R.id.epoxy_view;
        break missingId;
      }

      // The cast requires the passed view to be an UnCollapsableHeaderLayout; any other type
      // throws ClassCastException.
      return new FragmentDownloadHomeBinding((UnCollapsableHeaderLayout) rootView, epoxyView);
    }
    // Reached only through the break, e.g. when epoxy_view is absent the message carries that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
