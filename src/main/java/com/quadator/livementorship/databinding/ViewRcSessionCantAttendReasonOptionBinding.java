/*
 * Binds a layout that is a single list-item action view and exposes it only as the root. bind
 * rejects null with a NullPointerException naming rootView, then casts without any child lookups.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListSmallActionView;

public final class ViewRcSessionCantAttendReasonOptionBinding implements ViewBinding {
  @NonNull
  private final UnListSmallActionView rootView;

  private ViewRcSessionCantAttendReasonOptionBinding(@NonNull UnListSmallActionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnListSmallActionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRcSessionCantAttendReasonOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException on this cast.
    return new ViewRcSessionCantAttendReasonOptionBinding((UnListSmallActionView) rootView);
  }
}
