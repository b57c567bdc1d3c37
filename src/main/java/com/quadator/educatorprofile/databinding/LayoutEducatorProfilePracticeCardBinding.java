/*
 * Gives typed access to the practice card's views: a pill button, an avatar view, three
 * guidelines, a lock icon and four text views, all under a ConstraintLayout root. Only bind is
 * provided, so callers pass in a view that is already inflated. bind looks up the ten ids in a
 * fixed order and builds the binding only if every one is found. Otherwise it throws, naming the
 * first id that is missing.
 */
package com.quadator.educatorprofile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.educatorprofile.R;
import com.quadator.educatorprofile.ui.PracticeTabEducatorAvatarView;

public final class LayoutEducatorProfilePracticeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btnDppCta;

  @NonNull
  public final PracticeTabEducatorAvatarView educatorAvatarView;

  /**
   * The guidelines are required just like the visible views. A layout that drops any of the three
   * Guideline ids fails bind even if every text view and button is present.
   */
  @NonNull
  public final Guideline guidelineContentStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView ivLockIcon;

  @NonNull
  public final TextView tvDppDesc;

  @NonNull
  public final TextView tvDppQuestionCount;

  @NonNull
  public final TextView tvDppTitle;

  @NonNull
  public final TextView tvTopicGroup;

  private LayoutEducatorProfilePracticeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton btnDppCta, @NonNull PracticeTabEducatorAvatarView educatorAvatarView,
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

  /**
   * rootView must be the card layout's root, because bind searches for the ids under it and then
   * casts it to ConstraintLayout.
   */
  @NonNull
  public static LayoutEducatorProfilePracticeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookup order: btn_dpp_cta, educator_avatar_view, guideline_content_start, guideline_end,
    // guideline_top, iv_lock_icon, tv_dpp_desc, tv_dpp_question_count, tv_dpp_title,
    // tv_topic_group. For example, if tv_dpp_desc and tv_topic_group are both absent, seven
    // lookups succeed, the eighth breaks out, and the error names tv_dpp_desc.
    missingId: {
      id = R.id.btn_dpp_cta;
      UnPillButton btnDppCta = ViewBindings.findChildViewById(rootView, id);
      if (btnDppCta == null) {
        break missingId;
      }

      id = R.id.educator_avatar_view;
      // findChildViewById is generic and the result type comes from this assignment. A view with
      // this id that is not a PracticeTabEducatorAvatarView throws ClassCastException here, not
      // the missing-view error.
      PracticeTabEducatorAvatarView educatorAvatarView = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to ConstraintLayout only after all ten lookups succeed. A root of another
      // type therefore still has its children checked first, and the cast then throws
      // ClassCastException.
      return new LayoutEducatorProfilePracticeCardBinding((ConstraintLayout) rootView, btnDppCta,
          educatorAvatarView, guidelineContentStart, guidelineEnd, guidelineTop, ivLockIcon,
          tvDppDesc, tvDppQuestionCount, tvDppTitle, tvTopicGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
