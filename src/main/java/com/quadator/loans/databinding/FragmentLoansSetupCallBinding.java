/*
 * Gives typed access to the views of a form screen: the header, a scroll container, labelled
 * sections for loan type, contact number and pin code, an interest note with image and section
 * view, a tip text, and a submit button inside a button container. inflate builds the tree from
 * R.layout.fragment_loans_setup_call and passes it to bind. bind finds each view by id, wraps the
 * loan type and phone number subtrees in their own binding classes, and returns one object holding
 * them all. The first id that cannot be found stops binding with a NullPointerException naming it,
 * so no partly filled binding is ever built.
 */
package com.quadator.loans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.designsystem.platform.widget.section.UnSectionView;
import com.quadator.loans.R;

public final class FragmentLoansSetupCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final AppCompatTextView contactNumberLabelText;

  @NonNull
  public final ConstraintLayout contactNumberLayout;

  @NonNull
  public final AppCompatImageView coveringInterestImage;

  @NonNull
  public final UnSectionView coveringInterestText;

  @NonNull
  public final ConstraintLayout coveringInterestView;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final ConstraintLayout loanForDropdownLayout;

  @NonNull
  public final AppCompatTextView loanLabelText;

  /**
   * Not a view but the binding of the loan type subtree; its root and loanDdInput text come from
   * LoanDropDownItemBinding.
   */
  @NonNull
  public final LoanDropDownItemBinding loanTypeInput;

  /**
   * The scroll container is bound like any other child; the form views are found by id through the
   * whole tree below the root, whichever container holds them.
   */
  @NonNull
  public final ScrollView mainContainer;

  /**
   * Binding of the phone number subtree rather than a view; its contents are defined by
   * LoansPhoneNoInputBinding.
   */
  @NonNull
  public final LoansPhoneNoInputBinding phoneNo;

  @NonNull
  public final TextInputEditText pinCode;

  @NonNull
  public final UnTextInputLayout pinCodeInputLayout;

  @NonNull
  public final AppCompatTextView pinCodeLabelText;

  @NonNull
  public final ConstraintLayout pinCodeLayout;

  @NonNull
  public final ConstraintLayout setupCallFormLayout;

  @NonNull
  public final UnButtonNew submitCta;

  @NonNull
  public final AppCompatTextView tipOneText;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null;
   * parameters follow the same order as the lookups in bind.
   */
  private FragmentLoansSetupCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat buttonContainer,
      @NonNull AppCompatTextView contactNumberLabelText,
      @NonNull ConstraintLayout contactNumberLayout,
      @NonNull AppCompatImageView coveringInterestImage,
      @NonNull UnSectionView coveringInterestText, @NonNull ConstraintLayout coveringInterestView,
      @NonNull UnHeaderLayout header, @NonNull ConstraintLayout loanForDropdownLayout,
      @NonNull AppCompatTextView loanLabelText, @NonNull LoanDropDownItemBinding loanTypeInput,
      @NonNull ScrollView mainContainer, @NonNull LoansPhoneNoInputBinding phoneNo,
      @NonNull TextInputEditText pinCode, @NonNull UnTextInputLayout pinCodeInputLayout,
      @NonNull AppCompatTextView pinCodeLabelText, @NonNull ConstraintLayout pinCodeLayout,
      @NonNull ConstraintLayout setupCallFormLayout, @NonNull UnButtonNew submitCta,
      @NonNull AppCompatTextView tipOneText) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.contactNumberLabelText = contactNumberLabelText;
    this.contactNumberLayout = contactNumberLayout;
    this.coveringInterestImage = coveringInterestImage;
    this.coveringInterestText = coveringInterestText;
    this.coveringInterestView = coveringInterestView;
    this.header = header;
    this.loanForDropdownLayout = loanForDropdownLayout;
    this.loanLabelText = loanLabelText;
    this.loanTypeInput = loanTypeInput;
    this.mainContainer = mainContainer;
    this.phoneNo = phoneNo;
    this.pinCode = pinCode;
    this.pinCodeInputLayout = pinCodeInputLayout;
    this.pinCodeLabelText = pinCodeLabelText;
    this.pinCodeLayout = pinCodeLayout;
    this.setupCallFormLayout = setupCallFormLayout;
    this.submitCta = submitCta;
    this.tipOneText = tipOneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoansSetupCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout's own root rather than parent, which bind
    // needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_loans_setup_call, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root unchanged; this path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up one by one in a fixed order and stops at the first miss; for example, if both
   * pin_code and tip_one_text are absent, only pin_code is named, because tip_one_text is never
   * reached.
   */
  @NonNull
  public static FragmentLoansSetupCallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.button_container;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.contact_number_label_text;
      AppCompatTextView contactNumberLabelText = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberLabelText == null) {
        break missingId;
      }

      id = R.id.contact_number_layout;
      ConstraintLayout contactNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberLayout == null) {
        break missingId;
      }

      id = R.id.covering_interest_image;
      AppCompatImageView coveringInterestImage = ViewBindings.findChildViewById(rootView, id);
      if (coveringInterestImage == null) {
        break missingId;
      }

      id = R.id.covering_interest_text;
      UnSectionView coveringInterestText = ViewBindings.findChildViewById(rootView, id);
      if (coveringInterestText == null) {
        break missingId;
      }

      id = R.id.covering_interest_view;
      ConstraintLayout coveringInterestView = ViewBindings.findChildViewById(rootView, id);
      if (coveringInterestView == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loan_for_dropdown_layout;
      ConstraintLayout loanForDropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (loanForDropdownLayout == null) {
        break missingId;
      }

      id = R.id.loan_label_text;
      AppCompatTextView loanLabelText = ViewBindings.findChildViewById(rootView, id);
      if (loanLabelText == null) {
        break missingId;
      }

      id = R.id.loan_type_input;
      // Kept as a plain View here because the subtree is wrapped next by
      // LoanDropDownItemBinding.bind.
      View loanTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (loanTypeInput == null) {
        break missingId;
      }
      // This nested bind runs before later lookups: it casts the view to LinearLayout and throws
      // its own NullPointerException naming loan_dd_input if that child is absent, so such a
      // failure surfaces before main_container or any later id is checked.
      LoanDropDownItemBinding binding_loanTypeInput = LoanDropDownItemBinding.bind(loanTypeInput);

      id = R.id.main_container;
      ScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.phone_no;
      // Found as a plain View and wrapped next; whatever LoansPhoneNoInputBinding.bind checks or
      // throws happens at this point, ahead of the pin code lookups.
      View phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }
      LoansPhoneNoInputBinding binding_phoneNo = LoansPhoneNoInputBinding.bind(phoneNo);

      id = R.id.pin_code;
      TextInputEditText pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.pin_code_input_layout;
      UnTextInputLayout pinCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.pin_code_label_text;
      AppCompatTextView pinCodeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeLabelText == null) {
        break missingId;
      }

      id = R.id.pin_code_layout;
      ConstraintLayout pinCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeLayout == null) {
        break missingId;
      }

      id = R.id.setup_call_form_layout;
      ConstraintLayout setupCallFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (setupCallFormLayout == null) {
        break missingId;
      }

      id = R.id.submit_cta;
      UnButtonNew submitCta = ViewBindings.findChildViewById(rootView, id);
      if (submitCta == null) {
        break missingId;
      }

      // tip_one_text is checked last; a missing tip text is reported only when every earlier id,
      // including both nested bindings, resolved.
      id = R.id.tip_one_text;
      AppCompatTextView tipOneText = ViewBindings.findChildViewById(rootView, id);
      if (tipOneText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails with ClassCastException here,
      // after all lookups have passed. The two nested bindings go in place of their views.
      return new FragmentLoansSetupCallBinding((ConstraintLayout) rootView, buttonContainer,
          contactNumberLabelText, contactNumberLayout, coveringInterestImage, coveringInterestText,
          coveringInterestView, header, loanForDropdownLayout, loanLabelText, binding_loanTypeInput,
          mainContainer, binding_phoneNo, pinCode, pinCodeInputLayout, pinCodeLabelText,
          pinCodeLayout, setupCallFormLayout, submitCta, tipOneText);
    }
    // getResourceName gives the full resource name of the failed id, for example the
    // pin_code_layout entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
