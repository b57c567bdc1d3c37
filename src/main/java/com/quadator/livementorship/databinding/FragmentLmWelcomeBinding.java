/*
 * Gives typed access to the welcome screen layout, whose only required child is the content frame.
 * inflate produces the root view and hands it to bind, which either returns the binding or throws
 * if the frame is absent.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.livementorship.R;

public final class FragmentLmWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWelcomeContent;

  private FragmentLmWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWelcomeContent) {
    this.rootView = rootView;
    this.flWelcomeContent = flWelcomeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLmWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only informs the root's layout params; passing attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_lm_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLmWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_welcome_content;
      FrameLayout flWelcomeContent = ViewBindings.findChildViewById(rootView, id);
      if (flWelcomeContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentLmWelcomeBinding((ConstraintLayout) rootView, flWelcomeContent);
    }
    // Only reachable via the break, with id still set to the frame's id, so the exception message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
