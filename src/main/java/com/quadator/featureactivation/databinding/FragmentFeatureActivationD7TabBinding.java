/*
 * Holds typed references to the views of the fragment_feature_activation_d7_tab layout, whose root
 * is a ConstraintLayout holding buttons, Lottie animations, text views, a scroll view and a tag
 * row. inflate turns the layout resource into a view tree and hands it to bind. bind looks up each
 * of the fifteen child views by id and only then builds the instance through the private
 * constructor. Either every field is set to a found view, or no binding is created and an
 * exception names the first missing id. Callers reach the root through getRoot and the children
 * through the public final fields.
 */
package com.quadator.featureactivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.featureactivation.R;

public final class FragmentFeatureActivationD7TabBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot. It is typed as
   * ConstraintLayout because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnNext;

  @NonNull
  public final LottieAnimationView celebrationAsset;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references in
   * the layout rather than to one view.
   */
  @NonNull
  public final Group groupMembersJoin;

  @NonNull
  public final AppCompatImageView ivGradient;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final LottieAnimationView lottieAsset;

  @NonNull
  public final LottieAnimationView membersJoinAnimation;

  @NonNull
  public final AppCompatTextView membersJoinText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final AppCompatTextView tvIconicTag;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, and only after every argument has been found non-null, so a binding
   * never holds a missing view.
   */
  private FragmentFeatureActivationD7TabBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnNext, @NonNull LottieAnimationView celebrationAsset,
      @NonNull ConstraintLayout clContent, @NonNull Group groupMembersJoin,
      @NonNull AppCompatImageView ivGradient, @NonNull AppCompatImageView ivTag,
      @NonNull LottieAnimationView lottieAsset, @NonNull LottieAnimationView membersJoinAnimation,
      @NonNull AppCompatTextView membersJoinText, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout tagContainer, @NonNull AppCompatTextView tvIconicTag,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.celebrationAsset = celebrationAsset;
    this.clContent = clContent;
    this.groupMembersJoin = groupMembersJoin;
    this.ivGradient = ivGradient;
    this.ivTag = ivTag;
    this.lottieAsset = lottieAsset;
    this.membersJoinAnimation = membersJoinAnimation;
    this.membersJoinText = membersJoinText;
    this.scrollView = scrollView;
    this.tagContainer = tagContainer;
    this.tvIconicTag = tvIconicTag;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToRoot false even when attachToParent is true. parent is
   * still passed so the inflater can build layout params for the root that suit that parent.
   */
  @NonNull
  public static FragmentFeatureActivationD7TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feature_activation_d7_tab, parent, false);
    // Attaching through addView after inflation, rather than letting the inflater attach, keeps
    // the inflated layout root as the view handed to bind; inflating with attachToRoot true would
    // return the parent instead. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree carries these ids, not only one made by inflate. Lookups run in
   * field order and stop at the first id not found. The root itself must be a ConstraintLayout, or
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentFeatureActivationD7TabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error path,
    // with id still naming the view that was not found. For example, if btn_next exists but
    // celebration_asset does not, id equals R.id.celebration_asset when the block is left.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches only the children of rootView and their subtrees, so an id
      // carried by the root view itself is not matched here.
      UnButtonNew btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.celebration_asset;
      LottieAnimationView celebrationAsset = ViewBindings.findChildViewById(rootView, id);
      if (celebrationAsset == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.group_members_join;
      Group groupMembersJoin = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersJoin == null) {
        break missingId;
      }

      id = R.id.iv_gradient;
      AppCompatImageView ivGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lottie_asset;
      LottieAnimationView lottieAsset = ViewBindings.findChildViewById(rootView, id);
      if (lottieAsset == null) {
        break missingId;
      }

      id = R.id.members_join_animation;
      LottieAnimationView membersJoinAnimation = ViewBindings.findChildViewById(rootView, id);
      if (membersJoinAnimation == null) {
        break missingId;
      }

      id = R.id.members_join_text;
      AppCompatTextView membersJoinText = ViewBindings.findChildViewById(rootView, id);
      if (membersJoinText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag_container;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tv_iconic_tag;
      AppCompatTextView tvIconicTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIconicTag == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new FragmentFeatureActivationD7TabBinding((ConstraintLayout) rootView, btnNext,
          celebrationAsset, clContent, groupMembersJoin, ivGradient, ivTag, lottieAsset,
          membersJoinAnimation, membersJoinText, scrollView, tagContainer, tvIconicTag, tvSubtitle,
          tvTime, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, which reads better
    // in the crash message than the raw number. It throws Resources.NotFoundException if the id is
    // not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, instead of surfacing
    // later when a null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
