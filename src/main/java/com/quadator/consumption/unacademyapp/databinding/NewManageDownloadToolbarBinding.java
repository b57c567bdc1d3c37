/*
 * Holds typed references to the views of a toolbar layout rooted at a RelativeLayout, which the
 * backToolbar field also names. bind looks up the required children beneath the root, casts the
 * root itself, and constructs the binding only when all are present. Otherwise it throws with the
 * resource name of the first missing id.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class NewManageDownloadToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backActionsWrap;

  @NonNull
  public final ImageView backBtn;

  /**
   * Same RelativeLayout as the private root, obtained by casting the view passed to bind.
   */
  @NonNull
  public final RelativeLayout backToolbar;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final TextView toolbarText;

  private NewManageDownloadToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backActionsWrap, @NonNull ImageView backBtn,
      @NonNull RelativeLayout backToolbar, @NonNull ImageView closeBtn, @NonNull ImageView editBtn,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.backActionsWrap = backActionsWrap;
    this.backBtn = backBtn;
    this.backToolbar = backToolbar;
    this.closeBtn = closeBtn;
    this.editBtn = editBtn;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks back_actions_wrap, back_btn, close_btn, edit_btn and toolbar_text in that order. If
   * back_btn and edit_btn were both missing, the error names back_btn.
   */
  @NonNull
  public static NewManageDownloadToolbarBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.back_actions_wrap;
      FrameLayout backActionsWrap = ViewBindings.findChildViewById(rootView, id);
      if (backActionsWrap == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById never matches the root. A root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout backToolbar = (RelativeLayout) rootView;

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      return new NewManageDownloadToolbarBinding((RelativeLayout) rootView, backActionsWrap,
          backBtn, backToolbar, closeBtn, editBtn, toolbarText);
    }
    // Only reached after a break; id is the failed lookup, turned into its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
