/*
 * Gives typed access to the item_see_all layout: the root ConstraintLayout, which doubles as
 * container, a divider view and a "see all" TextView. The inflate overloads build the layout and
 * pass it to bind. bind looks up divider and then see_all_text, and throws naming the first one
 * that is missing.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.livementorship.R;

public final class ItemSeeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView seeAllText;

  private ItemSeeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull TextView seeAllText) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.seeAllText = seeAllText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach set to false, and only when asked. A
    // true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      // findViewById searches the root and its descendants and returns the first view with a
      // matching id, so the divider may be nested at any depth.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.see_all_text;
      TextView seeAllText = (TextView) rootView.findViewById(id);
      if (seeAllText == null) {
        break missingId;
      }

      return new ItemSeeAllBinding((ConstraintLayout) rootView, container, divider, seeAllText);
    }
    // Example: with the divider present and see_all_text missing, id holds R.id.see_all_text, so
    // that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
