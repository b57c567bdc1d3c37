/*
 * Holds typed references to the UPI layout's ConstraintLayout root and its button, header,
 * container and error text. The upi_input child is wrapped in its own UpiInputItemBinding. inflate
 * creates the tree and passes it to bind. bind resolves each ID in turn and fails on the first
 * missing one.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.payment.R;

public final class FragmentUpiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton button;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final LinearLayoutCompat mainContainer;

  /**
   * This is a nested binding rather than a view. Its root is the upi_input child, and its own bind
   * resolves the views inside it.
   */
  @NonNull
  public final UpiInputItemBinding upiInput;

  @NonNull
  public final TextView vpaErrorTv;

  private FragmentUpiBinding(@NonNull ConstraintLayout rootView, @NonNull UnComboButton button,
      @NonNull UnHeaderLayout header, @NonNull LinearLayoutCompat mainContainer,
      @NonNull UpiInputItemBinding upiInput, @NonNull TextView vpaErrorTv) {
    this.rootView = rootView;
    this.button = button;
    this.header = header;
    this.mainContainer = mainContainer;
    this.upiInput = upiInput;
    this.vpaErrorTv = vpaErrorTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps attachment under this method's control. A non-null parent still gives
    // the root its layout params, and addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpiBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so that a break leaves it on the missing view for the
    // message below.
    missingId: {
      id = R.id.button;
      UnComboButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayoutCompat mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.upi_input;
      View upiInput = ViewBindings.findChildViewById(rootView, id);
      if (upiInput == null) {
        break missingId;
      }
      // The nested bind runs only once upi_input itself is found. A missing view inside that child
      // fails in UpiInputItemBinding.bind, and vpa_error_tv is not looked up.
      UpiInputItemBinding binding_upiInput = UpiInputItemBinding.bind(upiInput);

      id = R.id.vpa_error_tv;
      TextView vpaErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (vpaErrorTv == null) {
        break missingId;
      }

      return new FragmentUpiBinding((ConstraintLayout) rootView, button, header, mainContainer,
          binding_upiInput, vpaErrorTv);
    }
    // The resource name, such as package:id/name, makes the exception identify which required view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
