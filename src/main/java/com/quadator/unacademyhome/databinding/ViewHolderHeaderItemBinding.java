/*
 * Binds view_holder_header_item, whose root view is itself an AppCompatTextView, so bind performs
 * no child lookups. inflate inflates the layout and passes it to bind, which exposes the one view
 * both as the root and as headerTitle.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ViewHolderHeaderItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the same object as rootView; text set through either field changes the one text
   * view.
   */
  @NonNull
  public final AppCompatTextView headerTitle;

  private ViewHolderHeaderItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the text view itself; when attachToParent is true, a
    // parent must be given.
    View view = inflater.inflate(R.layout.view_holder_header_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewHolderHeaderItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields come from the same cast, so bind throws ClassCastException if the root is not an
    // AppCompatTextView.
    AppCompatTextView headerTitle = (AppCompatTextView) rootView;
    return new ViewHolderHeaderItemBinding((AppCompatTextView) rootView, headerTitle);
  }
}
