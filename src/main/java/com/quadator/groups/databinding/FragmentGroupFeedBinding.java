/*
 * Holds typed references to the views of the group feed layout, so callers can use them without
 * repeated lookups. inflate builds the view tree from R.layout.fragment_group_feed and hands its
 * root to bind. bind looks up each required child by id in a fixed order, wraps the view found
 * under header_list in its own GroupHeaderLayoutBinding, and passes everything to the private
 * constructor. If a child is missing, the lookups stop at the first absent id and end in a
 * NullPointerException naming that id's resource. The binding keeps only references and holds no
 * other state.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnOnboardingOverlay;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.groups.R;
import com.quadator.groups.ui.custom.ChatBubbleStackImage;
import com.quadator.groups.ui.custom.OnBoardingViewGroups;

public final class FragmentGroupFeedBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatBubbleStackImage bubbleStack;

  @NonNull
  public final ConstraintLayout clNewContainer;

  @NonNull
  public final UnEpoxyRecyclerView feedView;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final FrameLayout headerContainer;

  /**
   * This field holds a nested binding rather than a View: bind wraps the view found under
   * header_list, so that view's own children are reachable through this field.
   */
  @NonNull
  public final GroupHeaderLayoutBinding headerList;

  @NonNull
  public final AppCompatImageView ivDownArrow;

  @NonNull
  public final OnBoardingViewGroups leaderboardToolTip;

  /**
   * A ConstraintLayout Group helper, which applies visibility changes to the views it references
   * rather than containing them as a parent.
   */
  @NonNull
  public final Group leaderboardToolTipGroup;

  @NonNull
  public final OnBoardingViewGroups learnerStatusToolTip;

  @NonNull
  public final Group learnerStatusToolTipGroup;

  @NonNull
  public final UnOnboardingOverlay onboardingOverlayLeaderBoardBottom;

  @NonNull
  public final UnOnboardingOverlay onboardingOverlayLeaderBoardTop;

  @NonNull
  public final UnOnboardingOverlay onboardingOverlayLearnerStatus;

  @NonNull
  public final SwipeRefreshLayout swFeed;

  @NonNull
  public final AppCompatTextView tvNewCount;

  /**
   * Private, so every instance comes through bind, which has already checked that none of these
   * references is null.
   */
  private FragmentGroupFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatBubbleStackImage bubbleStack, @NonNull ConstraintLayout clNewContainer,
      @NonNull UnEpoxyRecyclerView feedView, @NonNull UnHeaderLayout header,
      @NonNull FrameLayout headerContainer, @NonNull GroupHeaderLayoutBinding headerList,
      @NonNull AppCompatImageView ivDownArrow, @NonNull OnBoardingViewGroups leaderboardToolTip,
      @NonNull Group leaderboardToolTipGroup,
      @NonNull OnBoardingViewGroups learnerStatusToolTip,
      @NonNull Group learnerStatusToolTipGroup,
      @NonNull UnOnboardingOverlay onboardingOverlayLeaderBoardBottom,
      @NonNull UnOnboardingOverlay onboardingOverlayLeaderBoardTop,
      @NonNull UnOnboardingOverlay onboardingOverlayLearnerStatus,
      @NonNull SwipeRefreshLayout swFeed, @NonNull AppCompatTextView tvNewCount) {
    this.rootView = rootView;
    this.bubbleStack = bubbleStack;
    this.clNewContainer = clNewContainer;
    this.feedView = feedView;
    this.header = header;
    this.headerContainer = headerContainer;
    this.headerList = headerList;
    this.ivDownArrow = ivDownArrow;
    this.leaderboardToolTip = leaderboardToolTip;
    this.leaderboardToolTipGroup = leaderboardToolTipGroup;
    this.learnerStatusToolTip = learnerStatusToolTip;
    this.learnerStatusToolTipGroup = learnerStatusToolTipGroup;
    this.onboardingOverlayLeaderBoardBottom = onboardingOverlayLeaderBoardBottom;
    this.onboardingOverlayLeaderBoardTop = onboardingOverlayLeaderBoardTop;
    this.onboardingOverlayLearnerStatus = onboardingOverlayLearnerStatus;
    this.swFeed = swFeed;
    this.tvNewCount = tvNewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // parent, while parent still supplies the layout params. When attachToParent is true, parent
    // is dereferenced, so it must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_group_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupFeedBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id that was not
    // found.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below, and only a complete
    // set of views reaches the return inside it. The label and the local String of the same name
    // below do not clash, because Java keeps labels in their own namespace.
    missingId: {
      id = R.id.bubble_stack;
      // findChildViewById searches beneath rootView and yields null when the id is absent, which
      // is the signal checked on the next line.
      ChatBubbleStackImage bubbleStack = ViewBindings.findChildViewById(rootView, id);
      if (bubbleStack == null) {
        break missingId;
      }

      id = R.id.cl_new_container;
      ConstraintLayout clNewContainer = ViewBindings.findChildViewById(rootView, id);
      if (clNewContainer == null) {
        break missingId;
      }

      id = R.id.feed_view;
      UnEpoxyRecyclerView feedView = ViewBindings.findChildViewById(rootView, id);
      if (feedView == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_list;
      View headerList = ViewBindings.findChildViewById(rootView, id);
      if (headerList == null) {
        break missingId;
      }
      // The included layout is bound right away; anything that nested bind throws propagates
      // unchanged rather than reaching the missing-id path here.
      GroupHeaderLayoutBinding binding_headerList = GroupHeaderLayoutBinding.bind(headerList);

      id = R.id.iv_down_arrow;
      AppCompatImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.leaderboard_tool_tip;
      OnBoardingViewGroups leaderboardToolTip = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardToolTip == null) {
        break missingId;
      }

      id = R.id.leaderboard_tool_tip_group;
      Group leaderboardToolTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardToolTipGroup == null) {
        break missingId;
      }

      id = R.id.learner_status_tool_tip;
      OnBoardingViewGroups learnerStatusToolTip = ViewBindings.findChildViewById(rootView, id);
      if (learnerStatusToolTip == null) {
        break missingId;
      }

      id = R.id.learner_status_tool_tip_group;
      Group learnerStatusToolTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (learnerStatusToolTipGroup == null) {
        break missingId;
      }

      id = R.id.onboarding_overlay_leader_board_bottom;
      UnOnboardingOverlay onboardingOverlayLeaderBoardBottom = ViewBindings.findChildViewById(rootView, id);
      if (onboardingOverlayLeaderBoardBottom == null) {
        break missingId;
      }

      id = R.id.onboarding_overlay_leader_board_top;
      UnOnboardingOverlay onboardingOverlayLeaderBoardTop = ViewBindings.findChildViewById(rootView, id);
      if (onboardingOverlayLeaderBoardTop == null) {
        break missingId;
      }

      id = R.id.onboarding_overlay_learner_status;
      UnOnboardingOverlay onboardingOverlayLearnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (onboardingOverlayLearnerStatus == null) {
        break missingId;
      }

      id = R.id.sw_feed;
      SwipeRefreshLayout swFeed = ViewBindings.findChildViewById(rootView, id);
      if (swFeed == null) {
        break missingId;
      }

      id = R.id.tv_new_count;
      AppCompatTextView tvNewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCount == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; a different root type
      // fails with ClassCastException instead of the missing-id message.
      return new FragmentGroupFeedBinding((ConstraintLayout) rootView, bubbleStack, clNewContainer,
          feedView, header, headerContainer, binding_headerList, ivDownArrow, leaderboardToolTip,
          leaderboardToolTipGroup, learnerStatusToolTip, learnerStatusToolTipGroup,
          onboardingOverlayLeaderBoardBottom, onboardingOverlayLeaderBoardTop,
          onboardingOverlayLearnerStatus, swFeed, tvNewCount);
    }
    // Example: if bubble_stack is found but cl_new_container is not, id still holds
    // R.id.cl_new_container, and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
