/*
 * Gives typed access to the views of activity_subscribed_gtp_blocker: a top divider, a banner
 * image, a profile toolbar and three text views for the help email, subscription status and title.
 * Both inflate() overloads end in bind(), which can also be called on its own for a view that is
 * already inflated. bind() looks up the six children one at a time and throws on the first one
 * missing, so a constructed instance never holds a null view.
 */
package com.quadator.globaltestprep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.ProfileToolBar;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.globaltestprep.R;

public final class ActivitySubscribedGtpBlockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnDivider dividerTop;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final ProfileToolBar profileToolbar;

  @NonNull
  public final AppCompatTextView tvHelpEmail;

  @NonNull
  public final AppCompatTextView tvSubscriptionStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivitySubscribedGtpBlockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnDivider dividerTop, @NonNull AppCompatImageView ivBanner,
      @NonNull ProfileToolBar profileToolbar, @NonNull AppCompatTextView tvHelpEmail,
      @NonNull AppCompatTextView tvSubscriptionStatus, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.ivBanner = ivBanner;
    this.profileToolbar = profileToolbar;
    this.tvHelpEmail = tvHelpEmail;
    this.tvSubscriptionStatus = tvSubscriptionStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribedGtpBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone root: no parent is used for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribedGtpBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the returned view is the layout root, which bind()
    // expects. Passing parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.activity_subscribed_gtp_blocker, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must supply
      // the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribedGtpBlockerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its ID left in `id`.
    int id;
    // The labeled block gives every failed lookup one shared exit, and on success the return
    // inside it skips the error path entirely.
    missingId: {
      id = R.id.divider_top;
      UnDivider dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      ProfileToolBar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.tv_help_email;
      AppCompatTextView tvHelpEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpEmail == null) {
        break missingId;
      }

      id = R.id.tv_subscription_status;
      AppCompatTextView tvSubscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout file's top element must be of that
      // type.
      return new ActivitySubscribedGtpBlockerBinding((ConstraintLayout) rootView, dividerTop,
          ivBanner, profileToolbar, tvHelpEmail, tvSubscriptionStatus, tvTitle);
    }
    // getResourceName turns the failing ID into its package-qualified name. If
    // tv_subscription_status were absent after the first four lookups succeeded, the message would
    // report that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
