/*
 * Binds offline_centre_batches_filter_item, a LinearLayoutCompat holding an UnFilterView. Only
 * bind is provided: it looks up the filter child by id and then exposes the root itself a second
 * time as rootFilterLayout.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.section.UnFilterView;
import com.quadator.presubscription.R;

@SuppressWarnings("all")
public final class OfflineCentreBatchesFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final UnFilterView rootFilter;

  @NonNull
  public final LinearLayoutCompat rootFilterLayout;

  private OfflineCentreBatchesFilterItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull UnFilterView rootFilter, @NonNull LinearLayoutCompat rootFilterLayout) {
    this.rootView = rootView;
    this.rootFilter = rootFilter;
    this.rootFilterLayout = rootFilterLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentreBatchesFilterItemBinding bind(@NonNull View rootView) {
    // Only rootFilter is searched for, so the exception below always names R.id.rootFilter.
    int id;
    missingId: {
      id = R.id.rootFilter;
      UnFilterView rootFilter = ViewBindings.findChildViewById(rootView, id);
      if (rootFilter == null) {
        break missingId;
      }

      // rootFilterLayout is the same object as the root, reached by cast rather than by id because
      // the child search does not match the root; a root of another type throws
      // ClassCastException.
      LinearLayoutCompat rootFilterLayout = (LinearLayoutCompat) rootView;

      return new OfflineCentreBatchesFilterItemBinding((LinearLayoutCompat) rootView, rootFilter,
          rootFilterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
