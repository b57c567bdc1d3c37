/*
 * Exposes the LinearProgressIndicator of a countdown layout as countdownTimer. inflate puts the
 * layout's views into the caller's parent and then binds that parent, so the parent is what
 * getRoot returns. bind fails with an exception naming the id if no such indicator is found below
 * the root.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.compete.R;

public final class LayoutCompeteCountDownTimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearProgressIndicator countdownTimer;

  private LayoutCompeteCountDownTimerBinding(@NonNull View rootView,
      @NonNull LinearProgressIndicator countdownTimer) {
    this.rootView = rootView;
    this.countdownTimer = countdownTimer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_compete_count_down_timer, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteCountDownTimerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block other than returning a binding is a
    // missing countdownTimer.
    missingId: {
      id = R.id.countdownTimer;
      LinearProgressIndicator countdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimer == null) {
        break missingId;
      }

      return new LayoutCompeteCountDownTimerBinding(rootView, countdownTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
