/*
 * Binds a playlist details header with a ConstraintLayout root and nine required children. One
 * child, the divider, is stored as a nested DividerBackgroundBinding rather than as a raw View.
 * bind finds each child by ID in order. For the divider, it first checks that the view exists,
 * then passes it to DividerBackgroundBinding.bind and keeps the result. A missing ID ends the
 * lookups and raises a NullPointerException that carries that ID's resource name.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.educator.UnEducatorAvatar;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.presubscription.R;

public final class PlaylistDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btnFollow;

  /**
   * Holds a binding object for the divider rather than the view itself, so callers reach the
   * divider's contents through this field's own members.
   */
  @NonNull
  public final DividerBackgroundBinding divider;

  @NonNull
  public final UnEducatorAvatar educatorAvatar;

  @NonNull
  public final AppCompatTextView educatorLevel;

  @NonNull
  public final AppCompatTextView educatorName;

  @NonNull
  public final ImageView imgLanguageTag;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicGroup;

  private PlaylistDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton btnFollow, @NonNull DividerBackgroundBinding divider,
      @NonNull UnEducatorAvatar educatorAvatar, @NonNull AppCompatTextView educatorLevel,
      @NonNull AppCompatTextView educatorName, @NonNull ImageView imgLanguageTag,
      @NonNull TextView tvCourseDesc, @NonNull TextView tvTitle, @NonNull TextView tvTopicGroup) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.divider = divider;
    this.educatorAvatar = educatorAvatar;
    this.educatorLevel = educatorLevel;
    this.educatorName = educatorName;
    this.imgLanguageTag = imgLanguageTag;
    this.tvCourseDesc = tvCourseDesc;
    this.tvTitle = tvTitle;
    this.tvTopicGroup = tvTopicGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistDetailsHeaderBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so that the error path after the block can name the one that
    // failed.
    int id;
    missingId: {
      id = R.id.btn_follow;
      UnPillButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View because only its presence is checked here. Typed access comes
      // from the nested binding built next.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Runs only after the null check, so DividerBackgroundBinding.bind always receives a
      // non-null view. Any exception that call throws leaves this bind directly and does not go
      // through the missingId path.
      DividerBackgroundBinding binding_divider = DividerBackgroundBinding.bind(divider);

      id = R.id.educator_avatar;
      UnEducatorAvatar educatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (educatorAvatar == null) {
        break missingId;
      }

      id = R.id.educator_level;
      AppCompatTextView educatorLevel = ViewBindings.findChildViewById(rootView, id);
      if (educatorLevel == null) {
        break missingId;
      }

      id = R.id.educator_name;
      AppCompatTextView educatorName = ViewBindings.findChildViewById(rootView, id);
      if (educatorName == null) {
        break missingId;
      }

      id = R.id.img_language_tag;
      ImageView imgLanguageTag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageTag == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_group;
      TextView tvTopicGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGroup == null) {
        break missingId;
      }

      // The divider field receives binding_divider, not the raw divider view found above.
      return new PlaylistDetailsHeaderBinding((ConstraintLayout) rootView, btnFollow,
          binding_divider, educatorAvatar, educatorLevel, educatorName, imgLanguageTag, tvCourseDesc,
          tvTitle, tvTopicGroup);
    }
    // For example, if educator_level is missing, btn_follow, divider and educator_avatar resolve
    // first and id stays at educator_level, so the message ends in id/educator_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
