/*
 * Wraps a layout with no referenced children, so the binding carries only its root view. inflate
 * creates it from offer_bundle_container_divier and optionally adds it to the parent.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class OfferBundleContainerDivierBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OfferBundleContainerDivierBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferBundleContainerDivierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offer_bundle_container_divier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup or cast is done, so any View type is accepted as the root. The explicit null
   * check throws with the parameter name as its message.
   */
  @NonNull
  public static OfferBundleContainerDivierBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OfferBundleContainerDivierBinding(rootView);
  }
}
