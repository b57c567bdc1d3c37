/*
 * Holds typed references to the views of a card whose root is a ConstraintLayout, so callers reach
 * each child through a public final field instead of looking it up by id. The static bind is the
 * only way to build one. It searches the given root for nine children in a fixed order and passes
 * them to the private constructor, and getRoot hands back that root so it can be placed in a
 * hierarchy. If any child is absent, bind throws instead of returning a partial object, so every
 * field of a built instance is non-null.
 */
package com.quadator.planner.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.consumption.basestylemodule.UnConstraintLayoutWithDisableSupport;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.planner.R;

public final class LivePracticeCardV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final FrameLayout educatorContainer;

  @NonNull
  public final ShapeableImageView imgPractice;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final UnTagTextView liveTag;

  @NonNull
  public final UnConstraintLayoutWithDisableSupport sessionContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvEducatorName;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null
   * before it arrives here.
   */
  private LivePracticeCardV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull FrameLayout educatorContainer,
      @NonNull ShapeableImageView imgPractice, @NonNull ShapeableImageView ivUser,
      @NonNull UnTagTextView liveTag,
      @NonNull UnConstraintLayoutWithDisableSupport sessionContainer,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvEducatorName,
      @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.description = description;
    this.educatorContainer = educatorContainer;
    this.imgPractice = imgPractice;
    this.ivUser = ivUser;
    this.liveTag = liveTag;
    this.sessionContainer = sessionContainer;
    this.title = title;
    this.tvEducatorName = tvEducatorName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in field order, and the first one that returns null ends the search, so only
   * one id is reported even when several children are absent. For example, if both title and
   * tv_tag were missing, the error names title because title is checked first.
   */
  @NonNull
  public static LivePracticeCardV2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.educator_container;
      FrameLayout educatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (educatorContainer == null) {
        break missingId;
      }

      id = R.id.img_practice;
      ShapeableImageView imgPractice = ViewBindings.findChildViewById(rootView, id);
      if (imgPractice == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.live_tag;
      UnTagTextView liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.session_container;
      UnConstraintLayoutWithDisableSupport sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_educator_name;
      AppCompatTextView tvEducatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvEducatorName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast expects the supplied root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, after all children were found.
      return new LivePracticeCardV2Binding((ConstraintLayout) rootView, description,
          educatorContainer, imgPractice, ivUser, liveTag, sessionContainer, title, tvEducatorName,
          tvTag);
    }
    // getResourceName expands the failed id to its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
