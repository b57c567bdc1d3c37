/*
 * Binds the pulse_icon layout into a container supplied by the caller. inflate adds the layout's
 * views directly to parent and then binds parent itself, so getRoot() returns the container rather
 * than a view from the layout. bind requires img_upv_playIcon and view_ripple somewhere below the
 * root.
 */
package com.quadator.payincash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payincash.R;

public final class PulseIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View imgUpvPlayIcon;

  @NonNull
  public final View viewRipple;

  private PulseIconBinding(@NonNull View rootView, @NonNull View imgUpvPlayIcon,
      @NonNull View viewRipple) {
    this.rootView = rootView;
    this.imgUpvPlayIcon = imgUpvPlayIcon;
    this.viewRipple = viewRipple;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PulseIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here with an exception
    // named "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root with no flag attaches the inflated views to it immediately. The
    // return value is ignored because binding is done against parent.
    inflater.inflate(R.layout.pulse_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static PulseIconBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_upv_playIcon;
      View imgUpvPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUpvPlayIcon == null) {
        break missingId;
      }

      id = R.id.view_ripple;
      View viewRipple = ViewBindings.findChildViewById(rootView, id);
      if (viewRipple == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type can serve as the root.
      return new PulseIconBinding(rootView, imgUpvPlayIcon, viewRipple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
