/*
 * Binds the forgot password fragment layout and exposes its two buttons, the email image, three
 * texts, the header and the containers as typed fields. inflate creates the view tree and
 * delegates to bind. bind resolves each child by id, stops at the first one that is absent, and
 * otherwise builds the binding through the private constructor. The root ConstraintLayout is
 * reachable both through getRoot and as viewForgotPassword.
 */
package com.quadator.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.auth.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnOpenEmail;

  @NonNull
  public final UnButtonNew btnResendLink;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvHelpEmail;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnHeaderLayout viewContent;

  @NonNull
  public final ConstraintLayout viewContentContainer;

  @NonNull
  public final ConstraintLayout viewForgotPassword;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnOpenEmail, @NonNull UnButtonNew btnResendLink,
      @NonNull ImageView imgEmail, @NonNull ScrollView scrollContent,
      @NonNull TextView tvHelpEmail, @NonNull TextView tvInfo, @NonNull TextView tvTitle,
      @NonNull UnHeaderLayout viewContent, @NonNull ConstraintLayout viewContentContainer,
      @NonNull ConstraintLayout viewForgotPassword) {
    this.rootView = rootView;
    this.btnOpenEmail = btnOpenEmail;
    this.btnResendLink = btnResendLink;
    this.imgEmail = imgEmail;
    this.scrollContent = scrollContent;
    this.tvHelpEmail = tvHelpEmail;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
    this.viewContentContainer = viewContentContainer;
    this.viewForgotPassword = viewForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the root, while a given parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    // A true attachToParent with a null parent fails inside addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup sets id before it runs, so breaking out of this block leaves id on the first
    // view that could not be found. Nine child ids are checked, in order from btn_open_email to
    // view_content_container.
    missingId: {
      id = R.id.btn_open_email;
      UnButtonNew btnOpenEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenEmail == null) {
        break missingId;
      }

      id = R.id.btn_resend_link;
      UnButtonNew btnResendLink = ViewBindings.findChildViewById(rootView, id);
      if (btnResendLink == null) {
        break missingId;
      }

      id = R.id.img_email;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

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

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      UnHeaderLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_content_container;
      ConstraintLayout viewContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContentContainer == null) {
        break missingId;
      }

      // The root view itself serves as viewForgotPassword, so no lookup is needed and this field
      // can never be the reported missing view. The cast throws a ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout viewForgotPassword = (ConstraintLayout) rootView;

      // Reached only when all nine lookups succeed. rootView fills both the private root and
      // viewForgotPassword, so getRoot and that field return the same object.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, btnOpenEmail,
          btnResendLink, imgEmail, scrollContent, tvHelpEmail, tvInfo, tvTitle, viewContent,
          viewContentContainer, viewForgotPassword);
    }
    // For example, if tv_info is missing, id still holds R.id.tv_info, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
