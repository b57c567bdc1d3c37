/*
 * Binds the pay-in-cash home activity layout, a LinearLayout root holding one
 * FragmentContainerView, to typed fields. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up the container by id and throws a NullPointerException naming
 * that id when the container is absent.
 */
package com.quadator.payincash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payincash.R;

public final class ActivityPayInCashHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView cashFragmentContainer;

  private ActivityPayInCashHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView cashFragmentContainer) {
    this.rootView = rootView;
    this.cashFragmentContainer = cashFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayInCashHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayInCashHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand below, so the root is attached at
    // most once. The parent is still passed so that its layout params are applied.
    View root = inflater.inflate(R.layout.activity_pay_in_cash_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayInCashHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cash_fragment_container;
      FragmentContainerView cashFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashFragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityPayInCashHomeBinding((LinearLayout) rootView, cashFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
