/*
 * Binds a FrameLayout item whose root also serves as container, plus one text view child found by
 * id. bind casts the root, looks up item_tv, and either builds the binding or throws with that
 * id's resource name.
 */
package com.quadator.livementorship.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.livementorship.R;

public final class SelectedTextModelLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView itemTv;

  private SelectedTextModelLayoutBinding(@NonNull FrameLayout rootView,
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
  public static SelectedTextModelLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // container is the root itself, so container and getRoot return the same FrameLayout. The
      // cast throws ClassCastException for any other root type.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.item_tv;
      AppCompatTextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      return new SelectedTextModelLayoutBinding((FrameLayout) rootView, container, itemTv);
    }
    // This line is reached only after a break, when id holds item_tv, the sole lookup.
    // getResourceName turns that id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
