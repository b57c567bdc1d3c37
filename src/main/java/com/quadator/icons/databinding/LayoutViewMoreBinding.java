/*
 * Binds a LinearLayoutCompat root that holds one MaterialButton, viewMore. bind finds the button
 * by id and throws NullPointerException naming the id if it is missing.
 */
package com.quadator.icons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quadator.icons.R;

public final class LayoutViewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton viewMore;

  private LayoutViewMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton viewMore) {
    this.rootView = rootView;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewMoreBinding bind(@NonNull View rootView) {
    int id = R.id.view_more;
    // Only descendants of rootView are searched, and the result is cast to MaterialButton, so a
    // view with this id of another type throws ClassCastException.
    MaterialButton viewMore = ViewBindings.findChildViewById(rootView, id);
    if (viewMore == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs last, after the button has been found.
    return new LayoutViewMoreBinding((LinearLayoutCompat) rootView, viewMore);
  }
}
