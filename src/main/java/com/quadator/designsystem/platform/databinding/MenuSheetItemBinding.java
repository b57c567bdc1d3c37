/*
 * Gives typed access to one menu sheet row: a LinearLayout root with a plain View and two
 * TextViews. inflate builds the row and delegates to bind, which finds the three children by id
 * and constructs the binding. If a child is missing, bind throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;

public final class MenuSheetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View greenDotView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private MenuSheetItemBinding(@NonNull LinearLayout rootView, @NonNull View greenDotView,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.greenDotView = greenDotView;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here, and the row is attached afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.menu_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSheetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.green_dot_view;
      View greenDotView = ViewBindings.findChildViewById(rootView, id);
      if (greenDotView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException after all
      // lookups have already passed.
      return new MenuSheetItemBinding((LinearLayout) rootView, greenDotView, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
