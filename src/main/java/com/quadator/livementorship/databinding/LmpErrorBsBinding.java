/*
 * Binds an error layout made of a ConstraintLayout root, a LinearLayout container, two text views,
 * a retry button, an animation view and a plain top indicator view. Callers either go through
 * inflate, which then calls bind, or pass an already inflated root straight to bind. Both paths
 * reach the private constructor only after all six children are found. The first absent child ends
 * in a NullPointerException that names its resource.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.livementorship.R;

public final class LmpErrorBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView heading;

  @NonNull
  public final UnButtonNew retry;

  @NonNull
  public final LottieAnimationView searchIcon;

  @NonNull
  public final View topIndicator;

  private LmpErrorBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dataContainer, @NonNull TextView errorMsg, @NonNull TextView heading,
      @NonNull UnButtonNew retry, @NonNull LottieAnimationView searchIcon,
      @NonNull View topIndicator) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.errorMsg = errorMsg;
    this.heading = heading;
    this.retry = retry;
    this.searchIcon = searchIcon;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmpErrorBsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets matching layout params, but defers attaching;
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lmp_error_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw even though the root may already be attached to parent.
    return bind(root);
  }

  @NonNull
  public static LmpErrorBsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error: with both error_msg and retry missing, the break at
      // error_msg comes first and the message names it.
      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.retry;
      UnButtonNew retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.search_icon;
      LottieAnimationView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, so a root of another type passes every lookup
      // and then throws ClassCastException.
      return new LmpErrorBsBinding((ConstraintLayout) rootView, dataContainer, errorMsg, heading,
          retry, searchIcon, topIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
