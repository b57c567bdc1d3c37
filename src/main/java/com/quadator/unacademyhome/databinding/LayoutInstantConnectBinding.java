/*
 * Binds an instant-connect layout whose root is a FrameLayout holding a single UnButtonNew. bind
 * looks up that button by ID and throws a NullPointerException naming it if it is absent. Because
 * there is only one view to check, no labeled block is needed.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.unacademyhome.R;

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
    // findViewById searches the root and its descendants for the button.
    int id = R.id.btn_connect;
    UnButtonNew btnConnect = (UnButtonNew) rootView.findViewById(id);
    if (btnConnect == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to FrameLayout, so a root of another type throws ClassCastException.
    return new LayoutInstantConnectBinding((FrameLayout) rootView, btnConnect);
  }
}
