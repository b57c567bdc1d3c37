/*
 * Holds typed references to the views of the activity_emi_card layout: a header, a scroll
 * container, a downtime info text, an EMI information block with two nested item bindings, a
 * proceed button, and five labelled inputs for card number, expiry, CVV, name and phone number.
 * Each input comes with an edit text, an input layout and a label text, and each except card
 * number also has a wrapping LinearLayout. inflate builds the tree and passes the root to bind.
 * bind looks up each id in a fixed order and hands the results to the private constructor, and the
 * instance never changes afterwards.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.payment.R;

public final class ActivityEmiCardBinding implements ViewBinding {
  /**
   * Private and read through getRoot. bind casts its argument to ConstraintLayout while building
   * the constructor arguments, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText cardNumberInput;

  @NonNull
  public final UnTextInputLayout cardNumberInputLayout;

  @NonNull
  public final AppCompatTextView cardNumberLabelText;

  @NonNull
  public final TextInputEditText cvvInput;

  @NonNull
  public final UnTextInputLayout cvvInputLayout;

  @NonNull
  public final AppCompatTextView cvvLabelText;

  @NonNull
  public final LinearLayout cvvLayout;

  @NonNull
  public final AppCompatTextView downtimeInfoText;

  @NonNull
  public final LinearLayout emiInformation;

  @NonNull
  public final LinearLayout expiryCvvContainer;

  @NonNull
  public final TextInputEditText expiryInput;

  @NonNull
  public final UnTextInputLayout expiryInputLayout;

  @NonNull
  public final AppCompatTextView expiryLabelText;

  @NonNull
  public final LinearLayout expiryLayout;

  @NonNull
  public final UnHeaderLayout header;

  /**
   * Not a view but a nested binding built from the view found under id item1; item2 is built the
   * same way.
   */
  @NonNull
  public final EmiInformationItemBinding item1;

  @NonNull
  public final EmiInformationItemBinding item2;

  @NonNull
  public final ScrollView mainContainer;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final UnTextInputLayout nameInputLayout;

  @NonNull
  public final AppCompatTextView nameLabelText;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextInputEditText phoneNoInput;

  @NonNull
  public final UnTextInputLayout phoneNoInputLayout;

  @NonNull
  public final AppCompatTextView phoneNoLabelText;

  @NonNull
  public final LinearLayout phoneNoLayout;

  @NonNull
  public final UnButtonNew proceedToPayCta;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The
   * parameter order must match the call at the end of bind. Many parameters share a type, so
   * swapping two of the same type would still compile and silently mix up fields.
   */
  private ActivityEmiCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText cardNumberInput, @NonNull UnTextInputLayout cardNumberInputLayout,
      @NonNull AppCompatTextView cardNumberLabelText, @NonNull TextInputEditText cvvInput,
      @NonNull UnTextInputLayout cvvInputLayout, @NonNull AppCompatTextView cvvLabelText,
      @NonNull LinearLayout cvvLayout, @NonNull AppCompatTextView downtimeInfoText,
      @NonNull LinearLayout emiInformation, @NonNull LinearLayout expiryCvvContainer,
      @NonNull TextInputEditText expiryInput, @NonNull UnTextInputLayout expiryInputLayout,
      @NonNull AppCompatTextView expiryLabelText, @NonNull LinearLayout expiryLayout,
      @NonNull UnHeaderLayout header, @NonNull EmiInformationItemBinding item1,
      @NonNull EmiInformationItemBinding item2, @NonNull ScrollView mainContainer,
      @NonNull TextInputEditText nameInput, @NonNull UnTextInputLayout nameInputLayout,
      @NonNull AppCompatTextView nameLabelText, @NonNull LinearLayout nameLayout,
      @NonNull TextInputEditText phoneNoInput, @NonNull UnTextInputLayout phoneNoInputLayout,
      @NonNull AppCompatTextView phoneNoLabelText, @NonNull LinearLayout phoneNoLayout,
      @NonNull UnButtonNew proceedToPayCta) {
    this.rootView = rootView;
    this.cardNumberInput = cardNumberInput;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.cardNumberLabelText = cardNumberLabelText;
    this.cvvInput = cvvInput;
    this.cvvInputLayout = cvvInputLayout;
    this.cvvLabelText = cvvLabelText;
    this.cvvLayout = cvvLayout;
    this.downtimeInfoText = downtimeInfoText;
    this.emiInformation = emiInformation;
    this.expiryCvvContainer = expiryCvvContainer;
    this.expiryInput = expiryInput;
    this.expiryInputLayout = expiryInputLayout;
    this.expiryLabelText = expiryLabelText;
    this.expiryLayout = expiryLayout;
    this.header = header;
    this.item1 = item1;
    this.item2 = item2;
    this.mainContainer = mainContainer;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.nameLabelText = nameLabelText;
    this.nameLayout = nameLayout;
    this.phoneNoInput = phoneNoInput;
    this.phoneNoInputLayout = phoneNoInputLayout;
    this.phoneNoLabelText = phoneNoLabelText;
    this.phoneNoLayout = phoneNoLayout;
    this.proceedToPayCta = proceedToPayCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind was given; every public view field is a descendant of it, since
    // lookups search only below the root.
    return rootView;
  }

  @NonNull
  public static ActivityEmiCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached; the caller
    // adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. attachToParent is never passed to
    // the inflater, and a true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_emi_card, parent, false);
    if (attachToParent) {
      // Runs before bind, so the root is already in the parent when its children are searched; if
      // bind then throws, the view stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmiCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child in the exception.
    int id;
    // The 27 lookups run in the alphabetical order of the field names, so the exception reports
    // the earliest missing one. If both cvv_input and header are absent, the message names
    // cvv_input, which is checked fourth, while header is checked fifteenth.
    missingId: {
      id = R.id.card_number_input;
      // Assigning to a typed local casts the generic result, so a view under this id of another
      // class throws ClassCastException instead of breaking out.
      TextInputEditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.card_number_input_layout;
      UnTextInputLayout cardNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.card_number_label_text;
      AppCompatTextView cardNumberLabelText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabelText == null) {
        break missingId;
      }

      id = R.id.cvv_input;
      TextInputEditText cvvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvvInput == null) {
        break missingId;
      }

      id = R.id.cvv_input_layout;
      UnTextInputLayout cvvInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvInputLayout == null) {
        break missingId;
      }

      id = R.id.cvv_label_text;
      AppCompatTextView cvvLabelText = ViewBindings.findChildViewById(rootView, id);
      if (cvvLabelText == null) {
        break missingId;
      }

      id = R.id.cvv_layout;
      LinearLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.downtime_info_text;
      AppCompatTextView downtimeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (downtimeInfoText == null) {
        break missingId;
      }

      id = R.id.emi_information;
      LinearLayout emiInformation = ViewBindings.findChildViewById(rootView, id);
      if (emiInformation == null) {
        break missingId;
      }

      id = R.id.expiry_cvv_container;
      LinearLayout expiryCvvContainer = ViewBindings.findChildViewById(rootView, id);
      if (expiryCvvContainer == null) {
        break missingId;
      }

      id = R.id.expiry_input;
      TextInputEditText expiryInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryInput == null) {
        break missingId;
      }

      id = R.id.expiry_input_layout;
      UnTextInputLayout expiryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryInputLayout == null) {
        break missingId;
      }

      id = R.id.expiry_label_text;
      AppCompatTextView expiryLabelText = ViewBindings.findChildViewById(rootView, id);
      if (expiryLabelText == null) {
        break missingId;
      }

      id = R.id.expiry_layout;
      LinearLayout expiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryLayout == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.item1;
      // Kept as a plain View because it is only handed on to the nested binding; a missing view
      // breaks out like the others.
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // The view is bound by EmiInformationItemBinding.bind before any later id is checked, so
      // whatever that call throws propagates from here and the remaining lookups never run.
      EmiInformationItemBinding binding_item1 = EmiInformationItemBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      // Same as item1; item2 is bound before main_container and the ids after it are looked up.
      EmiInformationItemBinding binding_item2 = EmiInformationItemBinding.bind(item2);

      id = R.id.main_container;
      ScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      UnTextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.name_label_text;
      AppCompatTextView nameLabelText = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelText == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phone_no_input;
      TextInputEditText phoneNoInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoInput == null) {
        break missingId;
      }

      id = R.id.phone_no_input_layout;
      UnTextInputLayout phoneNoInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_no_label_text;
      AppCompatTextView phoneNoLabelText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoLabelText == null) {
        break missingId;
      }

      id = R.id.phone_no_layout;
      LinearLayout phoneNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoLayout == null) {
        break missingId;
      }

      id = R.id.proceed_to_pay_cta;
      UnButtonNew proceedToPayCta = ViewBindings.findChildViewById(rootView, id);
      if (proceedToPayCta == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The arguments follow the constructor's
      // parameter order, with the two nested bindings in place of the item views.
      return new ActivityEmiCardBinding((ConstraintLayout) rootView, cardNumberInput,
          cardNumberInputLayout, cardNumberLabelText, cvvInput, cvvInputLayout, cvvLabelText,
          cvvLayout, downtimeInfoText, emiInformation, expiryCvvContainer, expiryInput,
          expiryInputLayout, expiryLabelText, expiryLayout, header, binding_item1, binding_item2,
          mainContainer, nameInput, nameInputLayout, nameLabelText, nameLayout, phoneNoInput,
          phoneNoInputLayout, phoneNoLabelText, phoneNoLayout, proceedToPayCta);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing expiry input
    // yields a message ending in id/expiry_input.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing and callers are not forced
    // to handle a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
