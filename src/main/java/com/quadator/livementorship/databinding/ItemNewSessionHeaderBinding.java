/*
 * Gives typed access to the five child views of a header whose root is a ConstraintLayout: two
 * images, a frame around the session image, and a title and a subtitle. bind looks each id up in a
 * fixed order and stops at the first one it cannot find. When all five are found, it builds the
 * binding through the private constructor. Nothing here inflates the layout, so the caller
 * supplies a view that is already inflated.
 */
package com.quadator.livementorship.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.livementorship.R;

public final class ItemNewSessionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMentorAvatar;

  @NonNull
  public final AppCompatImageView ivSessionType;

  @NonNull
  public final FrameLayout sessionImageLayout;

  @NonNull
  public final AppCompatTextView tvSessionSubtitle;

  @NonNull
  public final AppCompatTextView tvSessionTitle;

  private ItemNewSessionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMentorAvatar, @NonNull AppCompatImageView ivSessionType,
      @NonNull FrameLayout sessionImageLayout, @NonNull AppCompatTextView tvSessionSubtitle,
      @NonNull AppCompatTextView tvSessionTitle) {
    this.rootView = rootView;
    this.ivMentorAvatar = ivMentorAvatar;
    this.ivSessionType = ivSessionType;
    this.sessionImageLayout = sessionImageLayout;
    this.tvSessionSubtitle = tvSessionSubtitle;
    this.tvSessionTitle = tvSessionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSessionHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds exactly the id of the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below; the block ends in a return only when all five views exist.
    missingId: {
      id = R.id.iv_mentor_avatar;
      AppCompatImageView ivMentorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMentorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_session_type;
      AppCompatImageView ivSessionType = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionType == null) {
        break missingId;
      }

      id = R.id.session_image_layout;
      FrameLayout sessionImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionImageLayout == null) {
        break missingId;
      }

      id = R.id.tv_session_subtitle;
      AppCompatTextView tvSessionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_session_title;
      AppCompatTextView tvSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported even if the
      // root is not a ConstraintLayout.
      return new ItemNewSessionHeaderBinding((ConstraintLayout) rootView, ivMentorAvatar,
          ivSessionType, sessionImageLayout, tvSessionSubtitle, tvSessionTitle);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/tv_session_title when only the title is absent; this lookup itself throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
