/*
 * Binds a FrameLayout root that holds one UnButtonNew connect button; bind takes an already
 * inflated root, finds the button by id and returns the binding, or throws a NullPointerException
 * naming the missing id.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.R;

public final class LayoutInstantConnectBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UnButtonNew btnConnect;

  private LayoutInstantConnectBinding(@NonNull FrameLayout rootView,
      @NonNull UnButtonNew btnConnect) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstantConnectBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_connect;
      UnButtonNew btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, unlike the ConstraintLayout roots of the other bindings
      // here, so a root of any other type fails with ClassCastException.
      return new LayoutInstantConnectBinding((FrameLayout) rootView, btnConnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
