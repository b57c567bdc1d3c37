/*
 * Binds a FrameLayout root, which itself serves as the container, to the one text view inside it.
 * Only bind exists, so the caller must inflate the view elsewhere, and that view must be a
 * FrameLayout or the casts fail.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class SelectedTextPillLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView itemTv;

  private SelectedTextPillLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatTextView itemTv) {
    this.rootView = rootView;
    this.container = container;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedTextPillLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup, and container and getRoot return
      // the same object.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.item_tv;
      AppCompatTextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      return new SelectedTextPillLayoutBinding((FrameLayout) rootView, container, itemTv);
    }
    // Reached only when item_tv is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
