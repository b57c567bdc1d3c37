/*
 * Gives typed access to the views of the fragment_signup layout: a ConstraintLayout root and
 * twelve children located by id. inflate creates the tree and passes its root to bind. bind looks
 * up each child in turn, casts the root and builds the instance through the private constructor.
 * The lookup order decides which id is reported when several are missing, since the first null
 * ends the search. Every field is final and non-null once an instance exists.
 */
package com.quadator.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.auth.R;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnContinue;

  @NonNull
  public final UnButtonNew btnLogin;

  /**
   * Found by its own id rather than through inputSignupEmail, so the two fields are separate
   * lookups that must each succeed.
   */
  @NonNull
  public final TextInputEditText editSignupEmail;

  @NonNull
  public final UnTextInputLayout inputSignupEmail;

  @NonNull
  public final NestedScrollView scrollSignupContent;

  @NonNull
  public final UnToggleView toggleAboveAge13;

  @NonNull
  public final UnToggleView toggleTncPp;

  @NonNull
  public final TextView tvAge13;

  @NonNull
  public final TextView tvAgreeTerms;

  @NonNull
  public final TextView tvTncPp;

  /**
   * Same object as rootView, because bind assigns both from its argument.
   */
  @NonNull
  public final ConstraintLayout viewSignup;

  @NonNull
  public final UnCollapsableHeaderLayout viewSignupContent;

  @NonNull
  public final ConstraintLayout viewSignupContentContainer;

  /**
   * bind is the only caller, and every view it passes has already passed its null check.
   */
  private FragmentSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnContinue, @NonNull UnButtonNew btnLogin,
      @NonNull TextInputEditText editSignupEmail, @NonNull UnTextInputLayout inputSignupEmail,
      @NonNull NestedScrollView scrollSignupContent, @NonNull UnToggleView toggleAboveAge13,
      @NonNull UnToggleView toggleTncPp, @NonNull TextView tvAge13,
      @NonNull TextView tvAgreeTerms, @NonNull TextView tvTncPp,
      @NonNull ConstraintLayout viewSignup, @NonNull UnCollapsableHeaderLayout viewSignupContent,
      @NonNull ConstraintLayout viewSignupContentContainer) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLogin = btnLogin;
    this.editSignupEmail = editSignupEmail;
    this.inputSignupEmail = inputSignupEmail;
    this.scrollSignupContent = scrollSignupContent;
    this.toggleAboveAge13 = toggleAboveAge13;
    this.toggleTncPp = toggleTncPp;
    this.tvAge13 = tvAge13;
    this.tvAgreeTerms = tvAgreeTerms;
    this.tvTncPp = tvTncPp;
    this.viewSignup = viewSignup;
    this.viewSignupContent = viewSignupContent;
    this.viewSignupContentContainer = viewSignupContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the binding for a fresh tree. A null parent is allowed only with attachToParent false;
   * otherwise parent.addView throws.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false. Attaching, when requested, is
    // done by addView below, so the root is still what gets bound.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root has already been added to parent
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Requires a root containing all twelve ids below it. A missing id yields a NullPointerException
   * naming it, and a root that is not a ConstraintLayout yields a ClassCastException.
   */
  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    // Example: with every view present except tv_age_13, the first seven checks pass. The eighth
    // breaks out with id equal to R.id.tv_age_13, and the message names that resource.
    missingId: {
      id = R.id.btn_continue;
      UnButtonNew btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_login;
      UnButtonNew btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edit_signup_email;
      // findChildViewById searches each child's whole subtree, so nesting depth under the root
      // does not matter for this or any other lookup here.
      TextInputEditText editSignupEmail = ViewBindings.findChildViewById(rootView, id);
      if (editSignupEmail == null) {
        break missingId;
      }

      id = R.id.input_signup_email;
      UnTextInputLayout inputSignupEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputSignupEmail == null) {
        break missingId;
      }

      id = R.id.scroll_signup_content;
      NestedScrollView scrollSignupContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollSignupContent == null) {
        break missingId;
      }

      id = R.id.toggle_above_age_13;
      UnToggleView toggleAboveAge13 = ViewBindings.findChildViewById(rootView, id);
      if (toggleAboveAge13 == null) {
        break missingId;
      }

      id = R.id.toggle_tnc_pp;
      UnToggleView toggleTncPp = ViewBindings.findChildViewById(rootView, id);
      if (toggleTncPp == null) {
        break missingId;
      }

      id = R.id.tv_age_13;
      TextView tvAge13 = ViewBindings.findChildViewById(rootView, id);
      if (tvAge13 == null) {
        break missingId;
      }

      id = R.id.tv_agree_terms;
      TextView tvAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeTerms == null) {
        break missingId;
      }

      id = R.id.tv_tnc_pp;
      TextView tvTncPp = ViewBindings.findChildViewById(rootView, id);
      if (tvTncPp == null) {
        break missingId;
      }

      // findChildViewById does not search the root itself, so the root comes from a cast, which
      // throws ClassCastException for any type other than ConstraintLayout.
      ConstraintLayout viewSignup = (ConstraintLayout) rootView;

      id = R.id.view_signup_content;
      UnCollapsableHeaderLayout viewSignupContent = ViewBindings.findChildViewById(rootView, id);
      if (viewSignupContent == null) {
        break missingId;
      }

      id = R.id.view_signup_content_container;
      ConstraintLayout viewSignupContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSignupContentContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new FragmentSignupBinding((ConstraintLayout) rootView, btnContinue, btnLogin,
          editSignupEmail, inputSignupEmail, scrollSignupContent, toggleAboveAge13, toggleTncPp,
          tvAge13, tvAgreeTerms, tvTncPp, viewSignup, viewSignupContent, viewSignupContentContainer);
    }
    // A break is the only way here. The id left from the failed check is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
