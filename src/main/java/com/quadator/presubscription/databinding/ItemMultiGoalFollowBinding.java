/*
 * Binds a goal-follow item whose layout is inflated into a caller's parent, so the root is that
 * parent. inflate attaches the layout to parent and calls bind on it. bind requires nine children,
 * from barrier_follow through tv_goal_name, including a Barrier and four Guidelines, and throws
 * NullPointerException naming the first one it cannot find. No cast is applied to the root, so any
 * View works as long as the children are below it.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.presubscription.R;

public final class ItemMultiGoalFollowBinding implements ViewBinding {
  /**
   * The parent passed to inflate when built that way; it may also contain views from other
   * layouts.
   */
  @NonNull
  private final View rootView;

  /**
   * A Barrier is positioned from the views it references; here it is only held, and bind fails if
   * barrier_follow is absent.
   */
  @NonNull
  public final Barrier barrierFollow;

  @NonNull
  public final UnPillButton btnFollow;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivGoalIcon;

  @NonNull
  public final AppCompatTextView tvGoalName;

  private ItemMultiGoalFollowBinding(@NonNull View rootView, @NonNull Barrier barrierFollow,
      @NonNull UnPillButton btnFollow, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView ivFollow,
      @NonNull AppCompatImageView ivGoalIcon, @NonNull AppCompatTextView tvGoalName) {
    this.rootView = rootView;
    this.barrierFollow = barrierFollow;
    this.btnFollow = btnFollow;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivFollow = ivFollow;
    this.ivGoalIcon = ivGoalIcon;
    this.tvGoalName = tvGoalName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiGoalFollowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before anything is inflated, so no views
    // are attached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent; bind then searches the children of parent, not parent
    // itself, so the IDs must sit below it.
    inflater.inflate(R.layout.item_multi_goal_follow, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMultiGoalFollowBinding bind(@NonNull View rootView) {
    // Each required child must exist; the first missing one is reported by its ID.
    int id;
    // If parent already holds an earlier item with the same IDs, each search walks parent's
    // children in order and can return those earlier views instead of the new ones.
    missingId: {
      id = R.id.barrier_follow;
      Barrier barrierFollow = ViewBindings.findChildViewById(rootView, id);
      if (barrierFollow == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      UnPillButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_goal_icon;
      AppCompatImageView ivGoalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoalIcon == null) {
        break missingId;
      }

      id = R.id.tv_goal_name;
      AppCompatTextView tvGoalName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalName == null) {
        break missingId;
      }

      // Built with the unchanged root and the children in declaration order; e.g. a complete
      // layout yields a binding whose getRoot() is the same parent given to inflate.
      return new ItemMultiGoalFollowBinding(rootView, barrierFollow, btnFollow, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, ivFollow, ivGoalIcon, tvGoalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
