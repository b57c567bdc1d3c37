/*
 * Wraps the single RecyclerView of a segmented progress bar layout that is inflated straight into
 * a caller's container. inflate attaches the layout's children to parent and binds parent, so
 * getRoot returns that container.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.practice.R;

public final class LayoutSegmentedProgressBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView segmentedRecyclerView;

  private LayoutSegmentedProgressBarBinding(@NonNull View rootView,
      @NonNull RecyclerView segmentedRecyclerView) {
    this.rootView = rootView;
    this.segmentedRecyclerView = segmentedRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSegmentedProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early for a null parent, since @NonNull is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the children to parent, and bind then looks for them under parent.
    inflater.inflate(R.layout.layout_segmented_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSegmentedProgressBarBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed. A null lookup throws at once, with
    // the resource name of segmentedRecyclerView in the message.
    int id = R.id.segmentedRecyclerView;
    RecyclerView segmentedRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (segmentedRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutSegmentedProgressBarBinding(rootView, segmentedRecyclerView);
  }
}
