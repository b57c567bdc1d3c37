/*
 * Gives typed access to the root and three child views of the nothing_payment_activity layout.
 * Callers either inflate the layout, which hands the new root to bind, or call bind on a root they
 * already have. bind resolves each child once, and the private constructor fixes all four
 * references for the life of the instance.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.payment.R;

public final class NothingPaymentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton button;

  @NonNull
  public final UnHeaderLayout mainHeader;

  @NonNull
  public final LinearLayout notFound;

  private NothingPaymentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton button, @NonNull UnHeaderLayout mainHeader,
      @NonNull LinearLayout notFound) {
    this.rootView = rootView;
    this.button = button;
    this.mainHeader = mainHeader;
    this.notFound = notFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NothingPaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NothingPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because LayoutInflater would otherwise
    // return the parent and bind would then search from the wrong view. The parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.nothing_payment_activity, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NothingPaymentActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first view not found. If
    // both main_header and not_found are absent, the message names main_header.
    missingId: {
      id = R.id.button;
      UnComboButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.main_header;
      UnHeaderLayout mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.not_found;
      LinearLayout notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      return new NothingPaymentActivityBinding((ConstraintLayout) rootView, button, mainHeader,
          notFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
