/*
 * Holds direct references to each required view of the new-account info-update layout, so callers
 * reach them without repeated lookups. Instances come only from bind. inflate first builds the
 * view tree, then hands it to bind. bind resolves each child id and either returns a filled
 * binding or throws, naming the first id it could not find. All fields are final and set once in
 * the private constructor, so a binding always reflects the tree it was bound from. getRoot
 * exposes the top ConstraintLayout, which is the same object also stored in
 * viewNewAccountInfoUpdate.
 */
package com.quadator.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.auth.R;
import com.quadator.auth.common.views.CustomEditTextLayout;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

/**
 * Implementing ViewBinding lets generic code reach the top view through getRoot without knowing
 * this concrete layout.
 */
public final class FragmentNewAccountInfoUpdateBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reachable only through getRoot; bind stores the cast
   * root view here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnContinue;

  @NonNull
  public final UnDivider dividerFooter;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final CustomEditTextLayout inputMobile;

  @NonNull
  public final UnTextInputLayout inputName;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final UnToggleView togglePromoCalls;

  @NonNull
  public final TextView tvHelpEmail;

  @NonNull
  public final TextView tvMobileLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPromoCalls;

  @NonNull
  public final UnCollapsableHeaderLayout viewContent;

  @NonNull
  public final ConstraintLayout viewContentContainer;

  @NonNull
  public final ConstraintLayout viewFooter;

  /**
   * Aliases the root: bind passes the same cast object for both this field and rootView, so both
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout viewNewAccountInfoUpdate;

  /**
   * Private, so only bind can build an instance, and only after all lookups succeed; no argument
   * is checked here, and the non-null guarantee rests entirely on bind's null checks.
   */
  private FragmentNewAccountInfoUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnContinue, @NonNull UnDivider dividerFooter,
      @NonNull TextInputEditText editName, @NonNull CustomEditTextLayout inputMobile,
      @NonNull UnTextInputLayout inputName, @NonNull ScrollView scrollContent,
      @NonNull UnToggleView togglePromoCalls, @NonNull TextView tvHelpEmail,
      @NonNull TextView tvMobileLabel, @NonNull TextView tvNameLabel, @NonNull TextView tvPromoCalls,
      @NonNull UnCollapsableHeaderLayout viewContent, @NonNull ConstraintLayout viewContentContainer,
      @NonNull ConstraintLayout viewFooter, @NonNull ConstraintLayout viewNewAccountInfoUpdate) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dividerFooter = dividerFooter;
    this.editName = editName;
    this.inputMobile = inputMobile;
    this.inputName = inputName;
    this.scrollContent = scrollContent;
    this.togglePromoCalls = togglePromoCalls;
    this.tvHelpEmail = tvHelpEmail;
    this.tvMobileLabel = tvMobileLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvPromoCalls = tvPromoCalls;
    this.viewContent = viewContent;
    this.viewContentContainer = viewContentContainer;
    this.viewFooter = viewFooter;
    this.viewNewAccountInfoUpdate = viewNewAccountInfoUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_new_account_info_update and binds it in one call; parent may be null only
   * when attachToParent is false.
   */
  @NonNull
  public static FragmentNewAccountInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own top view rather than parent, which
    // is what bind must receive; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_new_account_info_update, parent, false);
    // Attachment is done here instead of by the inflater; a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast without a check further down; any other
   * type raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentNewAccountInfoUpdateBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with id
    // still holding the id that was not found, which is why id is assigned before every lookup.
    missingId: {
      id = R.id.btn_continue;
      UnButtonNew btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.divider_footer;
      UnDivider dividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.input_mobile;
      CustomEditTextLayout inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.input_name;
      UnTextInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.toggle_promo_calls;
      UnToggleView togglePromoCalls = ViewBindings.findChildViewById(rootView, id);
      if (togglePromoCalls == null) {
        break missingId;
      }

      id = R.id.tv_help_email;
      TextView tvHelpEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpEmail == null) {
        break missingId;
      }

      id = R.id.tv_mobile_label;
      TextView tvMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_promo_calls;
      TextView tvPromoCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCalls == null) {
        break missingId;
      }

      id = R.id.view_content;
      UnCollapsableHeaderLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_content_container;
      ConstraintLayout viewContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContentContainer == null) {
        break missingId;
      }

      id = R.id.view_footer;
      ConstraintLayout viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      // The root is not looked up, only cast, so it can never be the id reported as missing.
      ConstraintLayout viewNewAccountInfoUpdate = (ConstraintLayout) rootView;

      // Reached only when all fourteen lookups returned non-null values.
      return new FragmentNewAccountInfoUpdateBinding((ConstraintLayout) rootView, btnContinue,
          dividerFooter, editName, inputMobile, inputName, scrollContent, togglePromoCalls,
          tvHelpEmail, tvMobileLabel, tvNameLabel, tvPromoCalls, viewContent, viewContentContainer,
          viewFooter, viewNewAccountInfoUpdate);
    }
    // Turns the failing id into its full resource name. For example, if btn_continue and
    // divider_footer are found but edit_name is not, id is R.id.edit_name here, and the message
    // ends in id/edit_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers catching some other type will not
    // intercept it; nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
