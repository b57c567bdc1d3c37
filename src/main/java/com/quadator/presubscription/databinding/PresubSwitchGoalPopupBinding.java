/*
 * Gives typed access to the required children of the presub_switch_goal_popup layout under its
 * FrameLayout root. inflate creates the view tree and hands it to bind, which resolves every child
 * by id. bind either returns a complete binding or throws naming the first missing id. Nothing is
 * stored beyond the view references.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UnOnboardingOverlay;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.presubscription.R;

@SuppressWarnings("PMD")
public final class PresubSwitchGoalPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UnPillButton btnFollow;

  @NonNull
  public final AppCompatImageView ivHeaderIcon;

  @NonNull
  public final AppCompatImageView ivTriangle;

  @NonNull
  public final UnOnboardingOverlay overlayContent;

  @NonNull
  public final AppCompatTextView tvHeader;

  private PresubSwitchGoalPopupBinding(@NonNull FrameLayout rootView,
      @NonNull UnPillButton btnFollow, @NonNull AppCompatImageView ivHeaderIcon,
      @NonNull AppCompatImageView ivTriangle, @NonNull UnOnboardingOverlay overlayContent,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivHeaderIcon = ivHeaderIcon;
    this.ivTriangle = ivTriangle;
    this.overlayContent = overlayContent;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresubSwitchGoalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; attaching is a separate addView call, so parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static PresubSwitchGoalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.presub_switch_goal_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order written, so if both btn_follow and tv_header are absent only
   * btn_follow is named in the exception. A root that is not a FrameLayout passes every lookup and
   * then fails at the cast in the return.
   */
  @NonNull
  public static PresubSwitchGoalPopupBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw below; a full pass returns
    // from inside it.
    missingId: {
      id = R.id.btn_follow;
      UnPillButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_header_icon;
      AppCompatImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      AppCompatImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.overlay_content;
      UnOnboardingOverlay overlayContent = ViewBindings.findChildViewById(rootView, id);
      if (overlayContent == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new PresubSwitchGoalPopupBinding((FrameLayout) rootView, btnFollow, ivHeaderIcon,
          ivTriangle, overlayContent, tvHeader);
    }
    // getResourceName maps the numeric id left from the failed lookup back to its entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
