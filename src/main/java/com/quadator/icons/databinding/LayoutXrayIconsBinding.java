/*
 * Gives typed access to a LinearLayoutCompat root holding a close image, a description text and a
 * RecyclerView. bind finds the three children in that order and stops at the first missing one,
 * reporting its resource name. The list is only located, not configured, so the caller must give
 * it an adapter and layout manager before it shows any rows.
 */
package com.quadator.icons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class LayoutXrayIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final RecyclerView list;

  private LayoutXrayIconsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView description,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXrayIconsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.list;
      // This is the last child checked, so a missing list is reported only when close and
      // description were both found.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a LinearLayoutCompat throws
      // ClassCastException even though every child was found.
      return new LayoutXrayIconsBinding((LinearLayoutCompat) rootView, close, description, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
