/*
 * Binds the fragment_pip_payment_success layout: inflate inflates it and passes the root to bind,
 * and bind collects five child views into final fields: a Lottie animation, a LinearLayout
 * container, a combo button and two text views. If any of the five is absent, bind throws
 * NullPointerException naming the first missing id in lookup order. getRoot hands back the root
 * ConstraintLayout.
 */
package com.quadator.payinparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.payinparts.R;

public final class FragmentPipPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final UnComboButton pipSuccessBtnCombo;

  @NonNull
  public final TextView pipSuccessHeading;

  @NonNull
  public final TextView pipSuccessSubHeading;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentPipPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull LinearLayout mainContainer,
      @NonNull UnComboButton pipSuccessBtnCombo, @NonNull TextView pipSuccessHeading,
      @NonNull TextView pipSuccessSubHeading) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.mainContainer = mainContainer;
    this.pipSuccessBtnCombo = pipSuccessBtnCombo;
    this.pipSuccessHeading = pipSuccessHeading;
    this.pipSuccessSubHeading = pipSuccessSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPipPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs. The addView
    // below attaches it only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_pip_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPipPaymentSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Uses the same break-on-null pattern. For example, if lottie_view and main_container are
    // found but pip_success_btn_combo is not, id is left at R.id.pip_success_btn_combo and the two
    // heading lookups never run.
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.pip_success_btn_combo;
      UnComboButton pipSuccessBtnCombo = ViewBindings.findChildViewById(rootView, id);
      if (pipSuccessBtnCombo == null) {
        break missingId;
      }

      id = R.id.pip_success_heading;
      TextView pipSuccessHeading = ViewBindings.findChildViewById(rootView, id);
      if (pipSuccessHeading == null) {
        break missingId;
      }

      id = R.id.pip_success_sub_heading;
      TextView pipSuccessSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (pipSuccessSubHeading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPipPaymentSuccessBinding((ConstraintLayout) rootView, lottieView,
          mainContainer, pipSuccessBtnCombo, pipSuccessHeading, pipSuccessSubHeading);
    }
    // Reached only after a break; the message carries the full resource name of whichever id
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
