/*
 * Gives typed access to the Google login fragment layout: the login button, the email card and its
 * texts, the scroll view, the collapsable header and the containers. inflate builds the views and
 * passes the root to bind. bind checks seven child ids in a fixed order and throws on the first
 * one it cannot find. When all are found, bind passes them to the private constructor. The root
 * ConstraintLayout doubles as viewGoogleLogin.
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

import com.google.android.material.card.MaterialCardView;
import com.quadator.auth.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

public final class FragmentGoogleLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnGoogleLogin;

  @NonNull
  public final MaterialCardView cardEmail;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHelpEmail;

  @NonNull
  public final UnCollapsableHeaderLayout viewContent;

  @NonNull
  public final ConstraintLayout viewContentContainer;

  @NonNull
  public final ConstraintLayout viewGoogleLogin;

  private FragmentGoogleLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnGoogleLogin, @NonNull MaterialCardView cardEmail,
      @NonNull ScrollView scrollContent, @NonNull TextView tvEmail,
      @NonNull TextView tvHelpEmail, @NonNull UnCollapsableHeaderLayout viewContent,
      @NonNull ConstraintLayout viewContentContainer,
      @NonNull ConstraintLayout viewGoogleLogin) {
    this.rootView = rootView;
    this.btnGoogleLogin = btnGoogleLogin;
    this.cardEmail = cardEmail;
    this.scrollContent = scrollContent;
    this.tvEmail = tvEmail;
    this.tvHelpEmail = tvHelpEmail;
    this.viewContent = viewContent;
    this.viewContentContainer = viewContentContainer;
    this.viewGoogleLogin = viewGoogleLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by LayoutInflater itself; a non-null parent here only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_google_login, parent, false);
    // Attachment is explicit, so parent must not be null when attachToParent is true, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The break target is this block, so any failed lookup skips the constructor call and lands on
    // the error path with id naming the failed view. For example, a layout lacking tv_email passes
    // the btn_google_login, card_email and scroll_content checks, then breaks with id equal to
    // R.id.tv_email.
    missingId: {
      id = R.id.btn_google_login;
      UnButtonNew btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.card_email;
      MaterialCardView cardEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_help_email;
      TextView tvHelpEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpEmail == null) {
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

      // No lookup is done for the root, so viewGoogleLogin cannot trigger the missing-view error.
      // A root that is not a ConstraintLayout fails this cast with a ClassCastException instead.
      ConstraintLayout viewGoogleLogin = (ConstraintLayout) rootView;

      // The same root object is stored as rootView and as viewGoogleLogin.
      return new FragmentGoogleLoginBinding((ConstraintLayout) rootView, btnGoogleLogin, cardEmail,
          scrollContent, tvEmail, tvHelpEmail, viewContent, viewContentContainer, viewGoogleLogin);
    }
    // The message uses the resource name of the first absent id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
