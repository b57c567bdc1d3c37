/*
 * Holds typed references to the payment-processing layout's root ConstraintLayout and five child
 * views. inflate builds the view tree and then always calls bind. bind can also be called directly
 * with a view that already exists. An instance exists only after bind has found every child, so
 * each final field is non-null.
 */
package com.quadator.payment.databinding;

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
import com.quadator.payment.R;

public final class FragmentPaymentProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew button;

  @NonNull
  public final LottieAnimationView creativeItem;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView subHeading;

  private FragmentPaymentProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew button, @NonNull LottieAnimationView creativeItem,
      @NonNull TextView heading, @NonNull LinearLayout mainContainer,
      @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.button = button;
    this.creativeItem = creativeItem;
    this.heading = heading;
    this.mainContainer = mainContainer;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater never attaches the root itself. A non-null
    // parent still supplies layout params for the root. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payment_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentProcessingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the resource ID in id before the lookup. A break out of this labeled block
    // therefore leaves id holding the first child that was not found. Lookups stop at that first
    // miss.
    missingId: {
      id = R.id.button;
      UnButtonNew button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.creative_item;
      LottieAnimationView creativeItem = ViewBindings.findChildViewById(rootView, id);
      if (creativeItem == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      return new FragmentPaymentProcessingBinding((ConstraintLayout) rootView, button,
          creativeItem, heading, mainContainer, subHeading);
    }
    // getResourceName turns the int ID into its full package:type/name string, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
