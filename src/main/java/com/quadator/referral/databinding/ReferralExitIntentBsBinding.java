/*
 * Inflates and binds a bottom sheet layout, exposing its combo button and Epoxy recycler view.
 * Both inflate overloads end in bind, which looks up the two children by id and throws
 * NullPointerException naming the first one absent. It then casts the root to UnBottomSheetLayout,
 * so a layout with a root of another type fails with ClassCastException.
 */
package com.quadator.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.referral.R;

public final class ReferralExitIntentBsBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnComboButton buttonBinding;

  @NonNull
  public final UnEpoxyRecyclerView rfEpoxyRv;

  private ReferralExitIntentBsBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnComboButton buttonBinding, @NonNull UnEpoxyRecyclerView rfEpoxyRv) {
    this.rootView = rootView;
    this.buttonBinding = buttonBinding;
    this.rfEpoxyRv = rfEpoxyRv;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralExitIntentBsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralExitIntentBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the inflated root rather than parent, and bind
    // needs that root. Attaching is done by hand below, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.referral_exit_intent_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralExitIntentBsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_Binding;
      UnComboButton buttonBinding = ViewBindings.findChildViewById(rootView, id);
      if (buttonBinding == null) {
        break missingId;
      }

      id = R.id.rf_epoxy_rv;
      UnEpoxyRecyclerView rfEpoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (rfEpoxyRv == null) {
        break missingId;
      }

      return new ReferralExitIntentBsBinding((UnBottomSheetLayout) rootView, buttonBinding,
          rfEpoxyRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
