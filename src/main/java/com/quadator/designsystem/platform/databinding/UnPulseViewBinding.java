/*
 * Holds references to the play icon image and the ripple view of the un_pulse_view layout. inflate
 * attaches the layout to the given parent and binds against that parent. bind requires both ids
 * before it constructs the binding.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;

public final class UnPulseViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgUpvPlayIcon;

  @NonNull
  public final View viewRipple;

  private UnPulseViewBinding(@NonNull View rootView, @NonNull ImageView imgUpvPlayIcon,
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
  public static UnPulseViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front, since the method cannot attach the views or bind without
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.un_pulse_view, parent);
    // The returned binding's root is parent, the container the layout was added into.
    return bind(parent);
  }

  @NonNull
  public static UnPulseViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup. If the play icon is missing, the error names
      // img_upv_playIcon even when view_ripple is also missing.
      id = R.id.img_upv_playIcon;
      ImageView imgUpvPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUpvPlayIcon == null) {
        break missingId;
      }

      id = R.id.view_ripple;
      // viewRipple is typed as plain View, so any view class declared under view_ripple satisfies
      // this lookup.
      View viewRipple = ViewBindings.findChildViewById(rootView, id);
      if (viewRipple == null) {
        break missingId;
      }

      return new UnPulseViewBinding(rootView, imgUpvPlayIcon, viewRipple);
    }
    // The error reports the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
