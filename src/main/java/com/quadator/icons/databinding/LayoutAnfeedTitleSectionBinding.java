/*
 * Gives typed access to a title section whose root is a LinearLayoutCompat holding two text views
 * and a nested LinearLayoutCompat. bind resolves the three children by id in field order and stops
 * at the first one that is missing. The returned object only holds the references, so setting text
 * or visibility on either title is up to the caller.
 */
package com.quadator.icons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class LayoutAnfeedTitleSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat titleDecoratedLayout;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleDecorated;

  private LayoutAnfeedTitleSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat titleDecoratedLayout, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtTitleDecorated) {
    this.rootView = rootView;
    this.titleDecoratedLayout = titleDecoratedLayout;
    this.txtTitle = txtTitle;
    this.txtTitleDecorated = txtTitleDecorated;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnfeedTitleSectionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.title_decorated_layout;
      // findChildViewById searches the descendants of rootView, so views with the same id outside
      // this root are not picked up.
      LinearLayoutCompat titleDecoratedLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleDecoratedLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_decorated;
      AppCompatTextView txtTitleDecorated = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDecorated == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; a root of any other type then throws
      // ClassCastException rather than the missing-view error.
      return new LayoutAnfeedTitleSectionBinding((LinearLayoutCompat) rootView,
          titleDecoratedLayout, txtTitle, txtTitleDecorated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
