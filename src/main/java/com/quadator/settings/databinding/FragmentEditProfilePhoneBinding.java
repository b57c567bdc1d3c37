/*
 * Holds typed references to the views of the phone-number edit layout, so callers need no per-view
 * lookups. inflate builds R.layout.fragment_edit_profile_phone and hands the new root to bind.
 * bind looks up each required child by id in a fixed order. It either returns a binding with every
 * reference set or throws naming the first id it could not find. Instances come only from bind, so
 * every public field is non-null once an instance exists, and getRoot returns the view that was
 * bound.
 */
package com.quadator.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;
import com.quadator.settings.R;
import com.quadator.settings.common.views.CustomEditTextLayout;

public final class FragmentEditProfilePhoneBinding implements ViewBinding {
  /**
   * The bound root is kept private and reached through getRoot; bind casts it to ConstraintLayout,
   * so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnContinue;

  @NonNull
  public final UnDivider dividerFooter;

  @NonNull
  public final CustomEditTextLayout inputMobile;

  @NonNull
  public final UnToggleView togglePromoCalls;

  @NonNull
  public final TextView tvHelpEmail;

  @NonNull
  public final TextView tvMobileLabel;

  @NonNull
  public final TextView tvPromoCalls;

  @NonNull
  public final UnCollapsableHeaderLayout viewContent;

  @NonNull
  public final ConstraintLayout viewFooter;

  /**
   * Private: bind is its only caller, and it passes only references it has already null-checked.
   */
  private FragmentEditProfilePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnContinue, @NonNull UnDivider dividerFooter,
      @NonNull CustomEditTextLayout inputMobile, @NonNull UnToggleView togglePromoCalls,
      @NonNull TextView tvHelpEmail, @NonNull TextView tvMobileLabel, @NonNull TextView tvPromoCalls,
      @NonNull UnCollapsableHeaderLayout viewContent, @NonNull ConstraintLayout viewFooter) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dividerFooter = dividerFooter;
    this.inputMobile = inputMobile;
    this.togglePromoCalls = togglePromoCalls;
    this.tvHelpEmail = tvHelpEmail;
    this.tvMobileLabel = tvMobileLabel;
    this.tvPromoCalls = tvPromoCalls;
    this.viewContent = viewContent;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach is false, so inflate
    // returns the new root rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_edit_profile_phone, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfilePhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view;
    // the order of steps decides which id is reported when several are absent. findChildViewById
    // searches the root's children, not the root itself.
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

      id = R.id.input_mobile;
      CustomEditTextLayout inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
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

      id = R.id.view_footer;
      ConstraintLayout viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null views.
      return new FragmentEditProfilePhoneBinding((ConstraintLayout) rootView, btnContinue,
          dividerFooter, inputMobile, togglePromoCalls, tvHelpEmail, tvMobileLabel, tvPromoCalls,
          viewContent, viewFooter);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in
    // id/input_mobile when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
