/*
 * Binds a card layout to ten required child views and its root. The static bind method looks up
 * each id in a fixed order. The first null result ends the sequence and makes bind throw a
 * NullPointerException naming that id. Only when every lookup succeeds does it cast the root to
 * ConstraintLayout and pass everything to the private constructor, the sole way an instance is
 * made.
 */
package com.quadator.practice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.practice.R;
import com.quadator.practice.ui.views.EducatorAvatarView;

public final class EducatorProfileDppItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btnDppCta;

  @NonNull
  public final EducatorAvatarView educatorAvatarView;

  @NonNull
  public final Guideline guidelineContentStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView ivLockIcon;

  /**
   * The four text fields are typed as TextView, so the layout may use TextView or any subclass of
   * it, such as AppCompatTextView, under these ids.
   */
  @NonNull
  public final TextView tvDppDesc;

  @NonNull
  public final TextView tvDppQuestionCount;

  @NonNull
  public final TextView tvDppTitle;

  @NonNull
  public final TextView tvTopicGroup;

  private EducatorProfileDppItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton btnDppCta, @NonNull EducatorAvatarView educatorAvatarView,
      @NonNull Guideline guidelineContentStart, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView ivLockIcon,
      @NonNull TextView tvDppDesc, @NonNull TextView tvDppQuestionCount,
      @NonNull TextView tvDppTitle, @NonNull TextView tvTopicGroup) {
    this.rootView = rootView;
    this.btnDppCta = btnDppCta;
    this.educatorAvatarView = educatorAvatarView;
    this.guidelineContentStart = guidelineContentStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.ivLockIcon = ivLockIcon;
    this.tvDppDesc = tvDppDesc;
    this.tvDppQuestionCount = tvDppQuestionCount;
    this.tvDppTitle = tvDppTitle;
    this.tvTopicGroup = tvTopicGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducatorProfileDppItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break here carries the failing id out of the block. For example, if btn_dpp_cta and
    // educator_avatar_view exist but guideline_content_start does not, id is
    // R.id.guideline_content_start at the break and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.btn_dpp_cta;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // if the root is not a ViewGroup; in that case bind fails on this first id.
      UnPillButton btnDppCta = ViewBindings.findChildViewById(rootView, id);
      if (btnDppCta == null) {
        break missingId;
      }

      id = R.id.educator_avatar_view;
      EducatorAvatarView educatorAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (educatorAvatarView == null) {
        break missingId;
      }

      id = R.id.guideline_content_start;
      Guideline guidelineContentStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContentStart == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon;
      AppCompatImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.tv_dpp_desc;
      TextView tvDppDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDppDesc == null) {
        break missingId;
      }

      id = R.id.tv_dpp_question_count;
      TextView tvDppQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDppQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_dpp_title;
      TextView tvDppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDppTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_group;
      TextView tvTopicGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGroup == null) {
        break missingId;
      }

      // Reached only with all ten views present; the cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new EducatorProfileDppItemLayoutBinding((ConstraintLayout) rootView, btnDppCta,
          educatorAvatarView, guidelineContentStart, guidelineEnd, guidelineTop, ivLockIcon,
          tvDppDesc, tvDppQuestionCount, tvDppTitle, tvTopicGroup);
    }
    // getResourceName converts the id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
