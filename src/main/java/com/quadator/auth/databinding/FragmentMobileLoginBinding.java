/*
 * Wraps the view tree of the fragment_mobile_login layout in one object whose public fields hold
 * its root and nine named children. inflate builds the tree from the layout and passes its root to
 * bind. bind finds each child by id, casts the root to ConstraintLayout and hands all of them to
 * the private constructor. An instance exists only when every lookup succeeded, so none of its
 * view fields is null, and none changes afterwards.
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

import com.quadator.auth.R;
import com.quadator.auth.common.views.CustomEditTextLayout;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

public final class FragmentMobileLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnLogin;

  @NonNull
  public final UnDivider dividerFooter;

  @NonNull
  public final CustomEditTextLayout inputLoginMobile;

  @NonNull
  public final ScrollView scrollMobileLoginContent;

  @NonNull
  public final TextView tvHelpEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final ConstraintLayout viewFooter;

  /**
   * Filled from the root view itself rather than by id lookup, so this and rootView refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout viewMobileLogin;

  @NonNull
  public final UnCollapsableHeaderLayout viewMobileLoginContent;

  @NonNull
  public final ConstraintLayout viewMobileLoginContentContainer;

  /**
   * Called only from bind, after each argument has passed its null check.
   */
  private FragmentMobileLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnLogin, @NonNull UnDivider dividerFooter,
      @NonNull CustomEditTextLayout inputLoginMobile, @NonNull ScrollView scrollMobileLoginContent,
      @NonNull TextView tvHelpEmail, @NonNull TextView tvMobile,
      @NonNull ConstraintLayout viewFooter, @NonNull ConstraintLayout viewMobileLogin,
      @NonNull UnCollapsableHeaderLayout viewMobileLoginContent,
      @NonNull ConstraintLayout viewMobileLoginContentContainer) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.dividerFooter = dividerFooter;
    this.inputLoginMobile = inputLoginMobile;
    this.scrollMobileLoginContent = scrollMobileLoginContent;
    this.tvHelpEmail = tvHelpEmail;
    this.tvMobile = tvMobile;
    this.viewFooter = viewFooter;
    this.viewMobileLogin = viewMobileLogin;
    this.viewMobileLoginContent = viewMobileLoginContent;
    this.viewMobileLoginContentContainer = viewMobileLoginContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one call. parent may be null only when attachToParent is false, because
   * the attach branch calls parent.addView on it.
   */
  @NonNull
  public static FragmentMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching and makes it return the layout's own root. parent
    // still supplies that root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a view is missing, the root is already in parent
    // when bind throws.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every listed id. A missing child ends in a
   * NullPointerException, and a wrong root type ends in a ClassCastException.
   */
  @NonNull
  public static FragmentMobileLoginBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    // Lookups run in this order and the first null exits. For example, with btn_login present and
    // divider_footer absent, the message names divider_footer.
    missingId: {
      id = R.id.btn_login;
      UnButtonNew btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.divider_footer;
      UnDivider dividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      id = R.id.input_login_mobile;
      CustomEditTextLayout inputLoginMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputLoginMobile == null) {
        break missingId;
      }

      id = R.id.scroll_mobile_login_content;
      ScrollView scrollMobileLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollMobileLoginContent == null) {
        break missingId;
      }

      id = R.id.tv_help_email;
      TextView tvHelpEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpEmail == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.view_footer;
      ConstraintLayout viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      // findChildViewById searches below the root's children, not the root itself, so the root is
      // taken by cast here.
      ConstraintLayout viewMobileLogin = (ConstraintLayout) rootView;

      id = R.id.view_mobile_login_content;
      UnCollapsableHeaderLayout viewMobileLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileLoginContent == null) {
        break missingId;
      }

      id = R.id.view_mobile_login_content_container;
      ConstraintLayout viewMobileLoginContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileLoginContentContainer == null) {
        break missingId;
      }

      return new FragmentMobileLoginBinding((ConstraintLayout) rootView, btnLogin, dividerFooter,
          inputLoginMobile, scrollMobileLoginContent, tvHelpEmail, tvMobile, viewFooter,
          viewMobileLogin, viewMobileLoginContent, viewMobileLoginContentContainer);
    }
    // Only a break reaches this point, since the success path returns inside the block.
    // getResourceName turns the numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
