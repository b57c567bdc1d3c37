/*
 * Binds the practice card layout: a MaterialCardView session container, title and subtitle text, a
 * right-hand image, a pill button, and start and end guidelines. bind checks seven ids one after
 * another and constructs the binding only if all are found; otherwise it reports the first absent
 * id. inflate attaches the layout to the parent and binds that parent.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quadator.community.R;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class ViewCommunityPracticeDppBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UnPillButton button;

  /**
   * Guidelines draw nothing, yet bind still requires both. Removing either one from the layout
   * makes every bind fail.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final AppCompatImageView ivRightAsset;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final MaterialCardView viewSession;

  private ViewCommunityPracticeDppBinding(@NonNull View rootView, @NonNull UnPillButton button,
      @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull AppCompatImageView ivRightAsset, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull MaterialCardView viewSession) {
    this.rootView = rootView;
    this.button = button;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivRightAsset = ivRightAsset;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewSession = viewSession;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityPracticeDppBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This is a runtime null check, since @NonNull alone does not stop a null argument. It throws
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent, so the binding returned by bind(parent) reports parent
    // from getRoot.
    inflater.inflate(R.layout.view_community_practice_dpp, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommunityPracticeDppBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, and break exits to the error path below with that value
    // intact.
    missingId: {
      id = R.id.button;
      UnPillButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      // gl_start is looked up after gl_end, so if both are missing the error names gl_end.
      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.iv_right_asset;
      AppCompatImageView ivRightAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAsset == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_session;
      MaterialCardView viewSession = ViewBindings.findChildViewById(rootView, id);
      if (viewSession == null) {
        break missingId;
      }

      return new ViewCommunityPracticeDppBinding(rootView, button, glEnd, glStart, ivRightAsset,
          tvSubTitle, tvTitle, viewSession);
    }
    // getResourceName turns the int id back into a readable name such as package:id/view_session
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
