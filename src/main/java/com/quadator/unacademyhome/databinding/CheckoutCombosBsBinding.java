/*
 * Binds a combos bottom sheet whose views are a heading, a sub-heading, an Epoxy recycler view, a
 * top indicator and one included item layout. That included layout is wrapped in its own
 * CheckoutComboBsItemBinding, so its children are reached through a nested binding rather than
 * directly. bind works in order: dummy_two, which is then bound in turn, followed by heading,
 * menu_epoxy, sub_heading and top_indicator. Any missing view ends in a NullPointerException
 * naming it.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.unacademyhome.R;

public final class CheckoutCombosBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included item layout. Its own fields give access to the item and
   * warning containers inside it.
   */
  @NonNull
  public final CheckoutComboBsItemBinding dummyTwo;

  @NonNull
  public final TextView heading;

  @NonNull
  public final EpoxyRecyclerView menuEpoxy;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final View topIndicator;

  private CheckoutCombosBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckoutComboBsItemBinding dummyTwo, @NonNull TextView heading,
      @NonNull EpoxyRecyclerView menuEpoxy, @NonNull TextView subHeading,
      @NonNull View topIndicator) {
    this.rootView = rootView;
    this.dummyTwo = dummyTwo;
    this.heading = heading;
    this.menuEpoxy = menuEpoxy;
    this.subHeading = subHeading;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutCombosBsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_combos_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutCombosBsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dummy_two;
      // Fetched as a plain View because it is only used as the root to pass to the nested bind
      // below.
      View dummyTwo = rootView.findViewById(id);
      if (dummyTwo == null) {
        break missingId;
      }
      // The nested bind can throw on its own, either a ClassCastException if this view is not a
      // LinearLayout or a NullPointerException naming item_container or warning_items, before
      // heading is ever checked.
      CheckoutComboBsItemBinding binding_dummyTwo = CheckoutComboBsItemBinding.bind(dummyTwo);

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.menu_epoxy;
      EpoxyRecyclerView menuEpoxy = rootView.findViewById(id);
      if (menuEpoxy == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = rootView.findViewById(id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      // Reached only after the nested binding and the four remaining lookups all succeed; the root
      // must be a ConstraintLayout.
      return new CheckoutCombosBsBinding((ConstraintLayout) rootView, binding_dummyTwo, heading,
          menuEpoxy, subHeading, topIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
