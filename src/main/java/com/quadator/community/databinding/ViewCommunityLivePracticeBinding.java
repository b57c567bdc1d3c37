/*
 * Binds the live-practice session view, whose root is typed as a plain View that bind never casts.
 * inflate adds the layout's views into the given parent and then calls bind on that parent, so the
 * parent becomes the binding's root. bind resolves thirteen child views by id and passes them to
 * the private constructor: the action button, a start guideline, three images, six text views, a
 * session card and a time-details container. Callers read each view from its public field, and
 * getRoot returns whatever view was handed to bind.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quadator.community.R;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class ViewCommunityLivePracticeBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because bind stores the view it receives without
   * casting. After inflate, that view is the parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final UnPillButton btnAction;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final AppCompatImageView ivGroup;

  @NonNull
  public final AppCompatImageView ivLiveTag;

  @NonNull
  public final AppCompatImageView ivRightAsset;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvLearnerJoined;

  @NonNull
  public final AppCompatTextView tvLivePraticeTag;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final MaterialCardView viewSession;

  /**
   * A ConstraintLayout found by id beneath the root, separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout viewTimeDetails;

  private ViewCommunityLivePracticeBinding(@NonNull View rootView,
      @NonNull UnPillButton btnAction, @NonNull Guideline glStart, @NonNull AppCompatImageView ivGroup,
      @NonNull AppCompatImageView ivLiveTag, @NonNull AppCompatImageView ivRightAsset,
      @NonNull AppCompatTextView tvAuthorName, @NonNull AppCompatTextView tvLearnerJoined,
      @NonNull AppCompatTextView tvLivePraticeTag, @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull MaterialCardView viewSession, @NonNull ConstraintLayout viewTimeDetails) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.glStart = glStart;
    this.ivGroup = ivGroup;
    this.ivLiveTag = ivLiveTag;
    this.ivRightAsset = ivRightAsset;
    this.tvAuthorName = tvAuthorName;
    this.tvLearnerJoined = tvLearnerJoined;
    this.tvLivePraticeTag = tvLivePraticeTag;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewSession = viewSession;
    this.viewTimeDetails = viewTimeDetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a parent because the two-argument LayoutInflater.inflate attaches the inflated views to
   * it. The binding then describes the parent, not a newly created view.
   */
  @NonNull
  public static ViewCommunityLivePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a
    // NullPointerException naming it, before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_community_live_practice, parent);
    // Binding the parent works because the new views are now its descendants. Any children the
    // parent already held stay in place but are not part of the binding.
    return bind(parent);
  }

  /**
   * Can also be called directly on a view that already contains this layout's children. The
   * thirteen ids are checked in the same order as the fields, and the first missing one ends the
   * block. There is no cast, so any View type is accepted as the root.
   */
  @NonNull
  public static ViewCommunityLivePracticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_action;
      UnPillButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.iv_group;
      AppCompatImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_live_tag;
      AppCompatImageView ivLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTag == null) {
        break missingId;
      }

      id = R.id.iv_right_asset;
      AppCompatImageView ivRightAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAsset == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      AppCompatTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_learner_joined;
      AppCompatTextView tvLearnerJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnerJoined == null) {
        break missingId;
      }

      id = R.id.tv_live_pratice_tag;
      AppCompatTextView tvLivePraticeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePraticeTag == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.view_time_details;
      ConstraintLayout viewTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeDetails == null) {
        break missingId;
      }

      return new ViewCommunityLivePracticeBinding(rootView, btnAction, glStart, ivGroup, ivLiveTag,
          ivRightAsset, tvAuthorName, tvLearnerJoined, tvLivePraticeTag, tvQuestion, tvTime,
          tvTitle, viewSession, viewTimeDetails);
    }
    // For example, if tv_question and tv_time were both missing, the search stops at tv_question
    // and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
