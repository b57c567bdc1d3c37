/*
 * Holds typed references to the wallet number-input layout's ConstraintLayout root and its
 * children. The phone_input child is wrapped in its own PhoneNoInputBinding. Either inflate
 * overload builds the tree and calls bind. bind resolves the five IDs in order and builds the
 * object only if all are found. The nested binding may fail on its own inner views.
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

import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.payment.R;

public final class FragmentWalletNumberInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton button;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * This is a nested binding over the phone_input child, so its inner views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final PhoneNoInputBinding phoneInput;

  private FragmentWalletNumberInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton button, @NonNull UnHeaderLayout header, @NonNull TextView heading,
      @NonNull LinearLayout mainContainer, @NonNull PhoneNoInputBinding phoneInput) {
    this.rootView = rootView;
    this.button = button;
    this.header = header;
    this.heading = heading;
    this.mainContainer = mainContainer;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root has no layout params from a container until
    // one is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. If attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_wallet_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletNumberInputBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view currently being searched for, so a break leaves it on the first one
    // that is missing.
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

      id = R.id.phone_input;
      View phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }
      // Runs only after phone_input is found. Any missing view inside it is reported by
      // PhoneNoInputBinding.bind, not by the message below.
      PhoneNoInputBinding binding_phoneInput = PhoneNoInputBinding.bind(phoneInput);

      return new FragmentWalletNumberInputBinding((ConstraintLayout) rootView, button, header,
          heading, mainContainer, binding_phoneInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
