/*
 * Wraps an already inflated view whose root is a ConstraintLayout and keeps a direct reference to
 * its loader child, so callers reach it without repeated lookups. The constructor is private, so
 * bind is the only way in: it finds the child, and if the child is absent it throws with the
 * resource name of the missing ID.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.R;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;

/**
 * A view binding class.
 */
public final class ItemHorizontalFooterLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnHorizontalLoader loader;

  private ItemHorizontalFooterLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnHorizontalLoader loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalFooterLoaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call; id then still holds
    // the ID that was being searched for, which the message below names.
    missingId: {
      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new ItemHorizontalFooterLoaderBinding((ConstraintLayout) rootView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
