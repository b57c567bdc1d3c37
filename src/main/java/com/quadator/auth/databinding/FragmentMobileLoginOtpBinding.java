/*
 * Collects the views of the fragment_mobile_login_otp layout into one object: its root and
 * thirteen children found by id, one of which is wrapped in a nested ViewOtpBinding. inflate
 * builds the tree and calls bind. bind checks each child in declaration order, wraps the
 * inc_otp_view child with ViewOtpBinding.bind, casts the root and calls the private constructor.
 * Construction happens only after every lookup returned a view, so each field is non-null and
 * fixed from then on.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.auth.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

public final class FragmentMobileLoginOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btnGetCall;

  @NonNull
  public final UnPillButton btnResendOtp;

  @NonNull
  public final UnButtonNew btnVerifyOtp;

  @NonNull
  public final UnDivider dividerFooter;

  @NonNull
  public final Group groupResendActions;

  /**
   * Holds the nested binding, not the included view itself. The bare View found under inc_otp_view
   * is not kept as its own field.
   */
  @NonNull
  public final ViewOtpBinding incOtpView;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvHelpEmail;

  @NonNull
  public final TextView tvOtpError;

  @NonNull
  public final TextView tvResendInfo;

  @NonNull
  public final UnCollapsableHeaderLayout viewContent;

  @NonNull
  public final ConstraintLayout viewContentContainer;

  @NonNull
  public final ConstraintLayout viewFooter;

  /**
   * The same object as rootView, since bind fills both from the root it was given.
   */
  @NonNull
  public final ConstraintLayout viewMobileLoginOtp;

  /**
   * Private so that bind, which null-checks every view first, is the only way to create an
   * instance.
   */
  private FragmentMobileLoginOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton btnGetCall, @NonNull UnPillButton btnResendOtp,
      @NonNull UnButtonNew btnVerifyOtp, @NonNull UnDivider dividerFooter,
      @NonNull Group groupResendActions, @NonNull ViewOtpBinding incOtpView,
      @NonNull ScrollView scrollContent, @NonNull TextView tvHelpEmail,
      @NonNull TextView tvOtpError, @NonNull TextView tvResendInfo,
      @NonNull UnCollapsableHeaderLayout viewContent,
      @NonNull ConstraintLayout viewContentContainer, @NonNull ConstraintLayout viewFooter,
      @NonNull ConstraintLayout viewMobileLoginOtp) {
    this.rootView = rootView;
    this.btnGetCall = btnGetCall;
    this.btnResendOtp = btnResendOtp;
    this.btnVerifyOtp = btnVerifyOtp;
    this.dividerFooter = dividerFooter;
    this.groupResendActions = groupResendActions;
    this.incOtpView = incOtpView;
    this.scrollContent = scrollContent;
    this.tvHelpEmail = tvHelpEmail;
    this.tvOtpError = tvOtpError;
    this.tvResendInfo = tvResendInfo;
    this.viewContent = viewContent;
    this.viewContentContainer = viewContentContainer;
    this.viewFooter = viewFooter;
    this.viewMobileLoginOtp = viewMobileLoginOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Setting attachToParent to true with a null parent fails at parent.addView, before any binding
   * happens.
   */
  @NonNull
  public static FragmentMobileLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of parent, and the root is then
    // attached manually. parent is passed here only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_mobile_login_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first missing id. If all children exist but
   * rootView is not a ConstraintLayout, it fails with a ClassCastException instead.
   */
  @NonNull
  public static FragmentMobileLoginOtpBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    // For example, if btn_get_call and btn_resend_otp exist but btn_verify_otp does not, the block
    // exits at the third check and id holds R.id.btn_verify_otp.
    missingId: {
      id = R.id.btn_get_call;
      UnPillButton btnGetCall = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCall == null) {
        break missingId;
      }

      id = R.id.btn_resend_otp;
      UnPillButton btnResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOtp == null) {
        break missingId;
      }

      id = R.id.btn_verify_otp;
      UnButtonNew btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.divider_footer;
      UnDivider dividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      id = R.id.group_resend_actions;
      // A ConstraintLayout Group is a view like the others here, so it is found and null-checked
      // the same way.
      Group groupResendActions = ViewBindings.findChildViewById(rootView, id);
      if (groupResendActions == null) {
        break missingId;
      }

      id = R.id.inc_otp_view;
      View incOtpView = ViewBindings.findChildViewById(rootView, id);
      if (incOtpView == null) {
        break missingId;
      }
      // The included layout is bound before the later lookups, so anything ViewOtpBinding.bind
      // throws escapes here before scroll_content and the rest are checked.
      ViewOtpBinding binding_incOtpView = ViewOtpBinding.bind(incOtpView);

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_help_email;
      TextView tvHelpEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpEmail == null) {
        break missingId;
      }

      id = R.id.tv_otp_error;
      TextView tvOtpError = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpError == null) {
        break missingId;
      }

      id = R.id.tv_resend_info;
      TextView tvResendInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvResendInfo == null) {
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

      // The root is read last, after every lookup. The cast throws ClassCastException if rootView
      // is any other type.
      ConstraintLayout viewMobileLoginOtp = (ConstraintLayout) rootView;

      // The root is cast again for the rootView argument, so the two root parameters receive the
      // same object.
      return new FragmentMobileLoginOtpBinding((ConstraintLayout) rootView, btnGetCall,
          btnResendOtp, btnVerifyOtp, dividerFooter, groupResendActions, binding_incOtpView,
          scrollContent, tvHelpEmail, tvOtpError, tvResendInfo, viewContent, viewContentContainer,
          viewFooter, viewMobileLoginOtp);
    }
    // Reachable only through a break. The resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
