/*
 * Wraps a list-item layout whose root view is itself an UnListMediumView. bind casts the given
 * root, looks up the divider child by ID, and stores both in a holder that exposes them through
 * getRoot and public fields.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class ViewListItemTextBookPaperSetBinding implements ViewBinding {
  @NonNull
  private final UnListMediumView rootView;

  @NonNull
  public final UnListMediumView container;

  @NonNull
  public final View divider;

  private ViewListItemTextBookPaperSetBinding(@NonNull UnListMediumView rootView,
      @NonNull UnListMediumView container, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
  }

  @Override
  @NonNull
  public UnListMediumView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListItemTextBookPaperSetBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root passed in is not an UnListMediumView.
    UnListMediumView container = (UnListMediumView) rootView;

    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
    // A missing divider stops binding with an error naming the divider resource, so a binding
    // never holds a null divider.
    if (divider == null) {
      throw new NullPointerException(
                  "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.divider)));
    }

    // The same root object fills both rootView and container, so getRoot() and container always
    // refer to one view.
    return new ViewListItemTextBookPaperSetBinding(container, container, divider
        );
  }
}
