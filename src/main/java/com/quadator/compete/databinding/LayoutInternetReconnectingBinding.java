/*
 * Holds typed references to four views in one layout: a CompeteUnButton, a Lottie animation view,
 * a text view and a plain background view. inflate merges the layout into a caller's parent and
 * binds against that parent; bind alone can be used on a tree that already holds these children.
 * Any missing child stops binding with a NullPointerException naming its ID.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteUnButton;

public final class LayoutInternetReconnectingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CompeteUnButton btnBack;

  @NonNull
  public final LottieAnimationView lottieConnect;

  @NonNull
  public final AppCompatTextView tvTryingConnect;

  /**
   * Typed only as View, so any view class with ID view_background satisfies the lookup.
   */
  @NonNull
  public final View viewBackground;

  private LayoutInternetReconnectingBinding(@NonNull View rootView,
      @NonNull CompeteUnButton btnBack, @NonNull LottieAnimationView lottieConnect,
      @NonNull AppCompatTextView tvTryingConnect, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.lottieConnect = lottieConnect;
    this.tvTryingConnect = tvTryingConnect;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInternetReconnectingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating because the layout's views must be added to some
    // group.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_internet_reconnecting, parent);
    // bind receives parent, so getRoot returns the caller's own group, and it throws if parent
    // lacks any of the four IDs even when inflation succeeded.
    return bind(parent);
  }

  @NonNull
  public static LayoutInternetReconnectingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      CompeteUnButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lottie_connect;
      LottieAnimationView lottieConnect = ViewBindings.findChildViewById(rootView, id);
      if (lottieConnect == null) {
        break missingId;
      }

      id = R.id.tv_trying_connect;
      AppCompatTextView tvTryingConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvTryingConnect == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      return new LayoutInternetReconnectingBinding(rootView, btnBack,
          lottieConnect, tvTryingConnect, viewBackground);
    }
    // Here id is whichever of the four lookups failed first, for example tv_trying_connect when
    // btn_back and lottie_connect were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
