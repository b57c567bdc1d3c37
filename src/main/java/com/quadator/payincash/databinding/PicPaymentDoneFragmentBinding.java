/*
 * Ties the pic_payment_done_fragment layout to three typed child views: button, epoxyRv and
 * rootUn. The inflate overloads create the view tree and feed its root to bind. bind checks the
 * children in a fixed order and builds the binding only if all three exist; if any is absent, it
 * throws an exception with that view's resource name.
 */
package com.quadator.payincash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.payincash.R;

public final class PicPaymentDoneFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton button;

  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  @NonNull
  public final UnCollapsableHeaderLayout rootUn;

  /**
   * Reachable only from bind, after every lookup has returned non-null.
   */
  private PicPaymentDoneFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton button, @NonNull EpoxyRecyclerView epoxyRv,
      @NonNull UnCollapsableHeaderLayout rootUn) {
    this.rootView = rootView;
    this.button = button;
    this.epoxyRv = epoxyRv;
    this.rootUn = rootUn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicPaymentDoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicPaymentDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the root is bound the same way whether or not it is
    // then added to parent.
    View root = inflater.inflate(R.layout.pic_payment_done_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicPaymentDoneFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run button, epoxy_rv, rootUn. If epoxy_rv is missing, the button lookup has already
    // succeeded, id has been reassigned to R.id.epoxy_rv, and the break skips rootUn entirely.
    // Only the first missing view is ever reported.
    missingId: {
      id = R.id.button;
      UnComboButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.epoxy_rv;
      EpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      id = R.id.rootUn;
      UnCollapsableHeaderLayout rootUn = ViewBindings.findChildViewById(rootView, id);
      if (rootUn == null) {
        break missingId;
      }

      return new PicPaymentDoneFragmentBinding((ConstraintLayout) rootView, button, epoxyRv,
          rootUn);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
