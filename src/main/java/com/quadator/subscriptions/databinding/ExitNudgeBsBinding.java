/*
 * Binds a bottom sheet whose root is an UnBottomSheetLayout holding a combo button and an
 * EpoxyRecyclerView. The one-argument inflate forwards to the three-argument form with no parent,
 * which inflates exit_nudge_bs and passes the root to bind; bind then requires cta_root and
 * epoxy_rv and returns one wrapper over all three views.
 */
package com.quadator.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.subscriptions.R;

public final class ExitNudgeBsBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnComboButton ctaRoot;

  @NonNull
  public final EpoxyRecyclerView epoxyRv;

  private ExitNudgeBsBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnComboButton ctaRoot, @NonNull EpoxyRecyclerView epoxyRv) {
    this.rootView = rootView;
    this.ctaRoot = ctaRoot;
    this.epoxyRv = epoxyRv;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitNudgeBsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and nothing is
    // attached, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitNudgeBsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_nudge_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitNudgeBsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cta_root is checked before epoxy_rv, so it is the one named when both are absent.
      id = R.id.cta_root;
      UnComboButton ctaRoot = ViewBindings.findChildViewById(rootView, id);
      if (ctaRoot == null) {
        break missingId;
      }

      id = R.id.epoxy_rv;
      EpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      return new ExitNudgeBsBinding((UnBottomSheetLayout) rootView, ctaRoot, epoxyRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
