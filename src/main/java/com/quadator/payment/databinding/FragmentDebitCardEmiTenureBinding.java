/*
 * Wraps the root of the debit-card EMI tenure layout and keeps typed references to eleven of its
 * views, so callers look each one up only once. A caller either calls inflate, which builds the
 * view tree and passes its root to bind, or calls bind directly on a root that already exists.
 * bind looks up each child id in a fixed order and stops at the first one it cannot find, throwing
 * with that id's resource name. The private constructor runs only when every id is present. The
 * phone number input is held as its own nested PhoneNoInputBinding rather than as a plain view.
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

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.payment.R;

/**
 * Instances cannot change: every field is final and set once in the constructor, so a binding
 * keeps the view objects that were in the tree when bind ran.
 */
public final class FragmentDebitCardEmiTenureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton button;

  @NonNull
  public final TextView errorHeading;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final LinearLayoutCompat noEmiAvailable;

  @NonNull
  public final TextView numberValidationSubText;

  @NonNull
  public final UnButtonNew otherEmi;

  /**
   * Holds the binding built from the included layout's root, so the views inside that include are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final PhoneNoInputBinding phoneNo;

  @NonNull
  public final LinearLayoutCompat phoneNoContainer;

  @NonNull
  public final UnEpoxyRecyclerView tenureEv;

  @NonNull
  public final AppCompatTextView tipOneText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentDebitCardEmiTenureBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton button, @NonNull TextView errorHeading,
      @NonNull UnHorizontalLoader loader, @NonNull LinearLayoutCompat noEmiAvailable,
      @NonNull TextView numberValidationSubText, @NonNull UnButtonNew otherEmi,
      @NonNull PhoneNoInputBinding phoneNo, @NonNull LinearLayoutCompat phoneNoContainer,
      @NonNull UnEpoxyRecyclerView tenureEv, @NonNull AppCompatTextView tipOneText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.errorHeading = errorHeading;
    this.loader = loader;
    this.noEmiAvailable = noEmiAvailable;
    this.numberValidationSubText = numberValidationSubText;
    this.otherEmi = otherEmi;
    this.phoneNo = phoneNo;
    this.phoneNoContainer = phoneNoContainer;
    this.tenureEv = tenureEv;
    this.tipOneText = tipOneText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitCardEmiTenureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view. Attaching is done separately below, and when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_debit_card_emi_tenure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is absent, the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDebitCardEmiTenureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when the block is left it holds the id of the
      // first view not found. For example, if button and error_heading are found but loader is
      // not, the exception names loader, and the later ids are never searched.
      id = R.id.button;
      // ViewBindings.findChildViewById searches only the root's descendants, not the root itself.
      // It returns null when the id is absent or when the root is not a ViewGroup.
      UnComboButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.error_heading;
      TextView errorHeading = ViewBindings.findChildViewById(rootView, id);
      if (errorHeading == null) {
        break missingId;
      }

      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.no_emi_available;
      LinearLayoutCompat noEmiAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noEmiAvailable == null) {
        break missingId;
      }

      id = R.id.number_validation_sub_text;
      TextView numberValidationSubText = ViewBindings.findChildViewById(rootView, id);
      if (numberValidationSubText == null) {
        break missingId;
      }

      id = R.id.other_emi;
      UnButtonNew otherEmi = ViewBindings.findChildViewById(rootView, id);
      if (otherEmi == null) {
        break missingId;
      }

      id = R.id.phone_no;
      View phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }
      // The include's root is wrapped at once, and both the field and the constructor take this
      // nested binding, not the raw view.
      PhoneNoInputBinding binding_phoneNo = PhoneNoInputBinding.bind(phoneNo);

      id = R.id.phone_no_container;
      LinearLayoutCompat phoneNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoContainer == null) {
        break missingId;
      }

      id = R.id.tenure_ev;
      UnEpoxyRecyclerView tenureEv = ViewBindings.findChildViewById(rootView, id);
      if (tenureEv == null) {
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

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new FragmentDebitCardEmiTenureBinding((ConstraintLayout) rootView, button, errorHeading,
          loader, noEmiAvailable, numberValidationSubText, otherEmi, binding_phoneNo,
          phoneNoContainer, tenureEv, tipOneText, toolbar);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the layout id instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
