/*
 * Binds a search menu row whose ConstraintLayout root contains a search hint text. There is no
 * inflate here, so it wraps a tree inflated elsewhere.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class MenuItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView searchHint;

  @NonNull
  public final ConstraintLayout searchRoot;

  private MenuItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView searchHint, @NonNull ConstraintLayout searchRoot) {
    this.rootView = rootView;
    this.searchHint = searchHint;
    this.searchRoot = searchRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With one required child there is no labeled block: the single lookup throws at once with the
   * search_hint resource name. searchRoot and the root field end up as the same ConstraintLayout
   * object.
   */
  @NonNull
  public static MenuItemSearchBinding bind(@NonNull View rootView) {
    AppCompatTextView searchHint = rootView.findViewById(R.id.search_hint);
    if (searchHint == null) {
      String missingId = rootView.getResources().getResourceName(R.id.search_hint);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root layout is also the search root.
    ConstraintLayout searchRoot = (ConstraintLayout) rootView;

    return new MenuItemSearchBinding((ConstraintLayout) rootView, searchHint, searchRoot);
  }
}
