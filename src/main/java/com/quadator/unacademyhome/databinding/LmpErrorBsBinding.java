/*
 * Binds the views of the lmp_error_bs layout under a ConstraintLayout root: a heading, an error
 * message, a retry button, a Lottie animation, a top indicator and a LinearLayout data container.
 * inflate builds the tree and hands it to bind, and bind can also be called on a tree inflated
 * elsewhere. Every lookup must succeed before a binding is made. So a layout lacking any of the
 * six ids fails at bind time rather than later on a null field.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.unacademyhome.R;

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
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view. The explicit addView below
    // does that only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.lmp_error_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six ids are checked in the order data_container, error_msg, heading, retry, search_icon,
   * top_indicator. A tree missing both retry and top_indicator reports only retry. The final cast
   * requires the root view to be a ConstraintLayout.
   */
  @NonNull
  public static LmpErrorBsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.data_container;
      LinearLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = rootView.findViewById(id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.retry;
      UnButtonNew retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.search_icon;
      LottieAnimationView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      return new LmpErrorBsBinding((ConstraintLayout) rootView, dataContainer, errorMsg, heading,
          retry, searchIcon, topIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
