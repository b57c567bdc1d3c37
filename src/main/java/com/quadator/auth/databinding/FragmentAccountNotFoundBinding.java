/*
 * Gives typed access to the views of the fragment_account_not_found layout. inflate builds the
 * tree and hands its root to bind, which looks up eight descendant views by ID in a fixed order
 * and stops at the first one that is absent. The root itself fills two fields. Every reference is
 * final and set once by the private constructor, which only bind calls and only after all lookups
 * succeed.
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

public final class FragmentAccountNotFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnSignUp;

  @NonNull
  public final ImageView imgNotFound;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvHelpEmail;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Always the same object as rootView; bind takes it by casting the root rather than by an ID
   * search.
   */
  @NonNull
  public final ConstraintLayout viewAccountNotFound;

  @NonNull
  public final UnHeaderLayout viewContent;

  @NonNull
  public final ConstraintLayout viewContentContainer;

  private FragmentAccountNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnSignUp, @NonNull ImageView imgNotFound,
      @NonNull ScrollView scrollContent, @NonNull TextView tvHelpEmail,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewAccountNotFound, @NonNull UnHeaderLayout viewContent,
      @NonNull ConstraintLayout viewContentContainer) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.imgNotFound = imgNotFound;
    this.scrollContent = scrollContent;
    this.tvHelpEmail = tvHelpEmail;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.viewAccountNotFound = viewAccountNotFound;
    this.viewContent = viewContent;
    this.viewContentContainer = viewContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attachToRoot false, the inflater can size the root from the parent's
    // layout params without adding it; the add is done below only on request, and then parent must
    // not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountNotFoundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and the first null decides the error: with both btn_sign_up and
      // tv_title absent, the message names btn_sign_up only.
      id = R.id.btn_sign_up;
      UnButtonNew btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.img_not_found;
      ImageView imgNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imgNotFound == null) {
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

      // No search here, because findChildViewById looks only below the root; the root is reused
      // under this name, and a root that is not a ConstraintLayout throws ClassCastException at
      // this cast.
      ConstraintLayout viewAccountNotFound = (ConstraintLayout) rootView;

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

      // rootView and viewAccountNotFound receive the same instance, so changes made through either
      // field affect one view.
      return new FragmentAccountNotFoundBinding((ConstraintLayout) rootView, btnSignUp,
          imgNotFound, scrollContent, tvHelpEmail, tvInfo, tvTitle, viewAccountNotFound,
          viewContent, viewContentContainer);
    }
    // Reached only through a break, with id still naming the lookup that failed; getResourceName
    // turns it into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
