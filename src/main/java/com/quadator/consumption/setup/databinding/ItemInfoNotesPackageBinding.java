/*
 * Binds an info row holding a summary text and an icon inside a LinearLayout root. bind resolves
 * the text first and then the icon, and throws with the resource name of the first one that is
 * absent. Otherwise it stores both views together with the root.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;

public final class ItemInfoNotesPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView booksPackageSummary;

  @NonNull
  public final AppCompatImageView infoIcon;

  private ItemInfoNotesPackageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView booksPackageSummary, @NonNull AppCompatImageView infoIcon) {
    this.rootView = rootView;
    this.booksPackageSummary = booksPackageSummary;
    this.infoIcon = infoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoNotesPackageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    // A null lookup leaves id at that view's resource id and breaks to the throw, skipping the
    // constructor.
    missingId: {
      id = R.id.books_package_summary;
      AppCompatTextView booksPackageSummary = ViewBindings.findChildViewById(rootView, id);
      if (booksPackageSummary == null) {
        break missingId;
      }

      // If the summary is missing, this icon lookup never runs, so the message names only
      // books_package_summary.
      id = R.id.info_icon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemInfoNotesPackageBinding((LinearLayout) rootView, booksPackageSummary,
          infoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
