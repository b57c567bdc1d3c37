/*
 * Binds the home toolbar layout: a ConstraintLayout root with a horizontal loader and a title.
 * bind() finds both by id beneath the root and returns a binding holding them, or throws a
 * NullPointerException naming the first id it could not find. getRoot() returns the root cast to
 * ConstraintLayout.
 */
package com.quadator.globaltestprep.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.globaltestprep.R;

/**
 * Holds the view_home_toolbar views: the loader and the title.
 */
public final class ViewHomeToolbarBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind() is the only caller, after both lookups succeed.
   */
  private ViewHomeToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull UnHorizontalLoader loader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.loader = loader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loader is checked before tv_title, so if neither exists the error names loader.
      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast requires a ConstraintLayout root; another type throws ClassCastException.
      return new ViewHomeToolbarBinding((ConstraintLayout) rootView, loader, tvTitle);
    }
    // Built from whichever id was set when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
