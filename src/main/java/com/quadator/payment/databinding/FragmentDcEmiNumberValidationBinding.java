/*
 * Creates or wraps the number validation screen and exposes its children as final fields. One of
 * those fields, phoneNo, is itself a nested binding over an included layout. inflate builds the
 * tree and delegates to bind. bind resolves six ids in order, wrapping the phone_no view in
 * PhoneNoInputBinding as it goes, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.payment.R;

public final class FragmentDcEmiNumberValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton button;

  @NonNull
  public final TextView numberValidationSubText;

  /**
   * Holds a nested binding rather than a view; the phone_no view itself is reachable through that
   * binding.
   */
  @NonNull
  public final PhoneNoInputBinding phoneNo;

  @NonNull
  public final LinearLayoutCompat phoneNoContainer;

  @NonNull
  public final AppCompatTextView tipOneText;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentDcEmiNumberValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton button, @NonNull TextView numberValidationSubText,
      @NonNull PhoneNoInputBinding phoneNo, @NonNull LinearLayoutCompat phoneNoContainer,
      @NonNull AppCompatTextView tipOneText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.numberValidationSubText = numberValidationSubText;
    this.phoneNo = phoneNo;
    this.phoneNoContainer = phoneNoContainer;
    this.tipOneText = tipOneText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDcEmiNumberValidationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent can supply layout params. It is then added only if
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_dc_emi_number_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported with root already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentDcEmiNumberValidationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      UnComboButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.number_validation_sub_text;
      TextView numberValidationSubText = ViewBindings.findChildViewById(rootView, id);
      if (numberValidationSubText == null) {
        break missingId;
      }

      id = R.id.phone_no;
      // Looked up as a plain View because it is handed straight to the nested binding rather than
      // stored.
      View phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }
      // PhoneNoInputBinding.bind runs before the remaining three lookups. Anything it raises
      // therefore surfaces ahead of a missing phone_no_container, tip_one_text or toolbar.
      PhoneNoInputBinding binding_phoneNo = PhoneNoInputBinding.bind(phoneNo);

      id = R.id.phone_no_container;
      LinearLayoutCompat phoneNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoContainer == null) {
        break missingId;
      }

      id = R.id.tip_one_text;
      AppCompatTextView tipOneText = ViewBindings.findChildViewById(rootView, id);
      if (tipOneText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw phone_no view. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentDcEmiNumberValidationBinding((ConstraintLayout) rootView, button,
          numberValidationSubText, binding_phoneNo, phoneNoContainer, tipOneText, toolbar);
    }
    // The id still holds the lookup that broke out, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
