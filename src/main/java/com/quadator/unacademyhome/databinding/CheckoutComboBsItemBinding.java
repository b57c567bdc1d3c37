/*
 * Binds a LinearLayout whose root itself serves as the data holder, plus two child LinearLayouts
 * for items and warnings. There is only bind, with no inflate, and CheckoutCombosBsBinding uses it
 * to wrap an included view. bind checks item_container and then warning_items, throwing a
 * NullPointerException that names whichever is missing first.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class CheckoutComboBsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataHolder;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final LinearLayout warningItems;

  private CheckoutComboBsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataHolder, @NonNull LinearLayout itemContainer,
      @NonNull LinearLayout warningItems) {
    this.rootView = rootView;
    this.dataHolder = dataHolder;
    this.itemContainer = itemContainer;
    this.warningItems = warningItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutComboBsItemBinding bind(@NonNull View rootView) {
    // dataHolder is the root view itself, cast rather than looked up, so dataHolder and getRoot
    // return the same object. A root that is not a LinearLayout throws ClassCastException here,
    // before any ID is checked.
    LinearLayout dataHolder = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.item_container;
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.warning_items;
      LinearLayout warningItems = rootView.findViewById(id);
      if (warningItems == null) {
        break missingId;
      }

      // Reached only when both children are found; rootView is cast again, so it is the same
      // object as dataHolder.
      return new CheckoutComboBsItemBinding((LinearLayout) rootView, dataHolder, itemContainer,
          warningItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
