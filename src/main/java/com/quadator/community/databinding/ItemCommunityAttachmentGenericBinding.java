/*
 * Wraps an inflated generic-attachment item so its type icon, title, subtitle and two inner
 * container layouts can be used as typed fields. bind resolves the five ids in a fixed order under
 * the given root and stops at the first one that yields null. That id is reported by resource name
 * in a thrown exception. If all five resolve, the root and children go to the private constructor
 * and getRoot later returns that same root.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;

public final class ItemCommunityAttachmentGenericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A nested container located by id, so it is a different object from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final ConstraintLayout viewDisable;

  private ItemCommunityAttachmentGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivType, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout viewContent,
      @NonNull ConstraintLayout viewDisable) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
    this.viewDisable = viewDisable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityAttachmentGenericBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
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

      id = R.id.view_content;
      // A view at view_content that is not a ConstraintLayout fails at this assignment with a
      // ClassCastException, since the lookup's result type is taken from the variable.
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_disable;
      ConstraintLayout viewDisable = ViewBindings.findChildViewById(rootView, id);
      if (viewDisable == null) {
        break missingId;
      }

      // All five children were found by this point; only the cast of the root can still fail, when
      // the inflated root is not a ConstraintLayout.
      return new ItemCommunityAttachmentGenericBinding((ConstraintLayout) rootView, ivType,
          tvSubTitle, tvTitle, viewContent, viewDisable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With tv_sub_title missing, the message names tv_sub_title; iv_type was already found and the
    // later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
