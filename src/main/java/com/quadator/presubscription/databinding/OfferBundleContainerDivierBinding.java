/*
 * Wraps the root of the offer_bundle_container_divier layout, which has no child views to bind, so
 * inflate and bind only hold on to the root view.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.presubscription.R;

@SuppressWarnings("all")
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
    // Inflated detached so parent's layout params apply, then added only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.offer_bundle_container_divier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferBundleContainerDivierBinding bind(@NonNull View rootView) {
    // bind accepts any non-null view and does no lookup or cast; null is rejected with "rootView"
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OfferBundleContainerDivierBinding(rootView);
  }
}
