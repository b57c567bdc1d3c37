/*
 * Holds typed references to the children of a back-navigation toolbar layout whose root is a
 * RelativeLayout. bind looks up seven child ids in a fixed order, takes the root itself as
 * backToolbar, and hands all of them to the private constructor. The first id that is not found
 * ends the lookups and is reported in a NullPointerException. getRoot returns the root given to
 * bind.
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

public final class BackToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actionsWrap;

  @NonNull
  public final FrameLayout backActionsWrap;

  @NonNull
  public final ImageView backBtn;

  /**
   * Not a child lookup: bind stores the root view here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout backToolbar;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final TextView toolbarText;

  /**
   * Only bind calls this, after every id lookup has returned a non-null view.
   */
  private BackToolbarBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout actionsWrap,
      @NonNull FrameLayout backActionsWrap, @NonNull ImageView backBtn,
      @NonNull RelativeLayout backToolbar, @NonNull ImageView closeBtn,
      @NonNull ImageView deleteBtn, @NonNull ImageView editBtn, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.actionsWrap = actionsWrap;
    this.backActionsWrap = backActionsWrap;
    this.backBtn = backBtn;
    this.backToolbar = backToolbar;
    this.closeBtn = closeBtn;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.actions_wrap;
      FrameLayout actionsWrap = ViewBindings.findChildViewById(rootView, id);
      if (actionsWrap == null) {
        break missingId;
      }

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

      // This cast comes after three lookups, so a missing actions_wrap, back_actions_wrap or
      // back_btn is reported before a wrong root type surfaces as ClassCastException.
      RelativeLayout backToolbar = (RelativeLayout) rootView;

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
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

      return new BackToolbarBinding((RelativeLayout) rootView, actionsWrap, backActionsWrap, backBtn,
          backToolbar, closeBtn, deleteBtn, editBtn, toolbarText);
    }
    // id holds the last lookup attempted. For example, if close_btn is missing, lookups stop
    // there, and delete_btn, edit_btn and toolbar_text are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
