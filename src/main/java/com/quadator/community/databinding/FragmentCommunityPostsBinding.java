/*
 * Ties the views of the community posts fragment layout to typed final fields so that callers
 * reach each widget without repeated id lookups. Control enters through inflate, which builds the
 * tree from R.layout.fragment_community_posts, optionally attaches it to the given parent and
 * hands the root to bind. bind looks up every one of the 47 required child ids in a fixed order
 * and constructs the binding only when all are found; otherwise it throws naming the first absent
 * id. Once built, the object only holds references, and getRoot exposes the layout root.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.community.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

/**
 * Immutable holder: every field is final and assigned once in the private constructor, so
 * instances come only from inflate or bind, and a binding always refers to one view tree for its
 * whole life.
 */
public final class FragmentCommunityPostsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its ConstraintLayout type comes from the cast in
   * bind, so it is set only when the root passed to bind really is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout avatar;

  /**
   * Barrier is a ConstraintLayout helper that draws nothing; its position follows an edge of the
   * views it references, so other views constrained to it move when those views change size or
   * visibility.
   */
  @NonNull
  public final Barrier barrierBottomSheets;

  @NonNull
  public final Barrier barrierEducator;

  @NonNull
  public final Barrier barrierInstantNotification;

  @NonNull
  public final UnButtonNew btnFollow;

  @NonNull
  public final AppCompatToggleButton btnInstantNotifToggle;

  @NonNull
  public final UnButtonNew btnNotNow;

  @NonNull
  public final UnButtonNew btnTurnOn;

  @NonNull
  public final ConstraintLayout clEducator;

  @NonNull
  public final ConstraintLayout clJumpToLatest;

  @NonNull
  public final ConstraintLayout clUnreadMention;

  @NonNull
  public final ConstraintLayout containerInstantAlert;

  @NonNull
  public final UnDivider dividerToolbar;

  @NonNull
  public final UnEpoxyRecyclerView epoxy;

  /**
   * Group is a ConstraintLayout helper; setting its visibility applies to every view it
   * references, so toggling the referenced views one by one can be overridden the next time the
   * group's own visibility is applied.
   */
  @NonNull
  public final Group groupBadge;

  @NonNull
  public final Group groupMuted;

  @NonNull
  public final Group groupUserMore;

  @NonNull
  public final ShapeableImageView imgAsset;

  @NonNull
  public final AppCompatImageView imgAssetBadge;

  @NonNull
  public final AppCompatImageView imgAssetBadgeStroke;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ShapeableImageView imgAvatarEducator;

  @NonNull
  public final AppCompatImageView imgBackIcon;

  @NonNull
  public final AppCompatImageView imgBadge;

  @NonNull
  public final AppCompatImageView imgBadgeStroke;

  @NonNull
  public final UnEmptyStateView infoStateView;

  @NonNull
  public final AppCompatImageView ivDownArrow;

  @NonNull
  public final AppCompatImageView ivDownArrowUnread;

  @NonNull
  public final AppCompatImageView ivWave;

  @NonNull
  public final UnDivider line;

  @NonNull
  public final UnHorizontalLoader loaderBottom;

  @NonNull
  public final UnHorizontalLoader loaderTop;

  @NonNull
  public final AppCompatImageView menuIconPrimary;

  @NonNull
  public final UnDivider mutedDivider;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvInstantNotificationTitle;

  @NonNull
  public final AppCompatTextView tvInstruction;

  @NonNull
  public final AppCompatTextView tvMuted;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNewCount;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView tvUnreadMention;

  @NonNull
  public final AppCompatTextView tvWelcomeLearner;

  /**
   * Declared as plain View, so its lookup accepts a view of any class, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View viewBadgeBg;

  @NonNull
  public final ConstraintLayout viewInstantNotification;

  /**
   * Called only from bind, after each lookup returned non-null, which is what makes the NonNull
   * annotations hold for every field. Many parameters share a type (three UnButtonNew, several
   * AppCompatImageView and ten AppCompatTextView), so a reordered argument in bind would still
   * compile and silently swap fields; keep this list and that call in the same order.
   */
  private FragmentCommunityPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatar, @NonNull Barrier barrierBottomSheets,
      @NonNull Barrier barrierEducator, @NonNull Barrier barrierInstantNotification,
      @NonNull UnButtonNew btnFollow, @NonNull AppCompatToggleButton btnInstantNotifToggle,
      @NonNull UnButtonNew btnNotNow, @NonNull UnButtonNew btnTurnOn,
      @NonNull ConstraintLayout clEducator, @NonNull ConstraintLayout clJumpToLatest,
      @NonNull ConstraintLayout clUnreadMention, @NonNull ConstraintLayout containerInstantAlert,
      @NonNull UnDivider dividerToolbar, @NonNull UnEpoxyRecyclerView epoxy,
      @NonNull Group groupBadge, @NonNull Group groupMuted, @NonNull Group groupUserMore,
      @NonNull ShapeableImageView imgAsset, @NonNull AppCompatImageView imgAssetBadge,
      @NonNull AppCompatImageView imgAssetBadgeStroke, @NonNull ShapeableImageView imgAvatar,
      @NonNull ShapeableImageView imgAvatarEducator, @NonNull AppCompatImageView imgBackIcon,
      @NonNull AppCompatImageView imgBadge, @NonNull AppCompatImageView imgBadgeStroke,
      @NonNull UnEmptyStateView infoStateView, @NonNull AppCompatImageView ivDownArrow,
      @NonNull AppCompatImageView ivDownArrowUnread, @NonNull AppCompatImageView ivWave,
      @NonNull UnDivider line, @NonNull UnHorizontalLoader loaderBottom,
      @NonNull UnHorizontalLoader loaderTop, @NonNull AppCompatImageView menuIconPrimary,
      @NonNull UnDivider mutedDivider, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvInstantNotificationTitle,
      @NonNull AppCompatTextView tvInstruction, @NonNull AppCompatTextView tvMuted,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNewCount,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull AppCompatTextView tvUnreadMention,
      @NonNull AppCompatTextView tvWelcomeLearner, @NonNull View viewBadgeBg,
      @NonNull ConstraintLayout viewInstantNotification) {
    // Straight copies of the arguments with no checks or defaults; any validation has already
    // happened in bind.
    this.rootView = rootView;
    this.avatar = avatar;
    this.barrierBottomSheets = barrierBottomSheets;
    this.barrierEducator = barrierEducator;
    this.barrierInstantNotification = barrierInstantNotification;
    this.btnFollow = btnFollow;
    this.btnInstantNotifToggle = btnInstantNotifToggle;
    this.btnNotNow = btnNotNow;
    this.btnTurnOn = btnTurnOn;
    this.clEducator = clEducator;
    this.clJumpToLatest = clJumpToLatest;
    this.clUnreadMention = clUnreadMention;
    this.containerInstantAlert = containerInstantAlert;
    this.dividerToolbar = dividerToolbar;
    this.epoxy = epoxy;
    this.groupBadge = groupBadge;
    this.groupMuted = groupMuted;
    this.groupUserMore = groupUserMore;
    this.imgAsset = imgAsset;
    this.imgAssetBadge = imgAssetBadge;
    this.imgAssetBadgeStroke = imgAssetBadgeStroke;
    this.imgAvatar = imgAvatar;
    this.imgAvatarEducator = imgAvatarEducator;
    this.imgBackIcon = imgBackIcon;
    this.imgBadge = imgBadge;
    this.imgBadgeStroke = imgBadgeStroke;
    this.infoStateView = infoStateView;
    this.ivDownArrow = ivDownArrow;
    this.ivDownArrowUnread = ivDownArrowUnread;
    this.ivWave = ivWave;
    this.line = line;
    this.loaderBottom = loaderBottom;
    this.loaderTop = loaderTop;
    this.menuIconPrimary = menuIconPrimary;
    this.mutedDivider = mutedDivider;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvInfo = tvInfo;
    this.tvInstantNotificationTitle = tvInstantNotificationTitle;
    this.tvInstruction = tvInstruction;
    this.tvMuted = tvMuted;
    this.tvName = tvName;
    this.tvNewCount = tvNewCount;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUnreadMention = tvUnreadMention;
    this.tvWelcomeLearner = tvWelcomeLearner;
    this.viewBadgeBg = viewBadgeBg;
    this.viewInstantNotification = viewInstantNotification;
  }

  /**
   * Satisfies the ViewBinding contract by returning the same root that bind received and cast, so
   * it is the top of the inflated tree, not one of the child views held in the other fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent the addView
   * call below throws a NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentCommunityPostsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false: a non-null parent is still used by LayoutInflater
    // to build layout params for the root, while the decision to attach is made explicitly below.
    View root = inflater.inflate(R.layout.fragment_community_posts, parent, false);
    // Attaching here instead of in inflate leaves root as the inflated layout itself rather than
    // the parent, which is what bind needs as its starting point.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the lookup path with callers that inflated the layout some other way, so both routes
    // fail the same way on a missing view.
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout. Each id is searched among rootView's
   * descendants through ViewBindings.findChildViewById, and the search stops at the first miss, so
   * later ids are never looked up once one is absent.
   */
  @NonNull
  public static FragmentCommunityPostsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the
    // failing lookup; each step assigns it before searching, which keeps that value accurate.
    int id;
    // The labeled block gives one shared error path: any break jumps past the return straight to
    // the exception below. Normal completion ends in the return, so falling out of the block only
    // happens through a break. Lookup order decides which id is reported: if both btn_follow and
    // tv_name were absent, btn_follow would be named because it is searched first.
    missingId: {
      id = R.id.avatar;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view found under this id but of another class throws ClassCastException here
      // rather than returning null.
      ConstraintLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.barrier_bottom_sheets;
      Barrier barrierBottomSheets = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomSheets == null) {
        break missingId;
      }

      id = R.id.barrier_educator;
      Barrier barrierEducator = ViewBindings.findChildViewById(rootView, id);
      if (barrierEducator == null) {
        break missingId;
      }

      id = R.id.barrier_instant_notification;
      Barrier barrierInstantNotification = ViewBindings.findChildViewById(rootView, id);
      if (barrierInstantNotification == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      UnButtonNew btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_instant_notif_toggle;
      AppCompatToggleButton btnInstantNotifToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnInstantNotifToggle == null) {
        break missingId;
      }

      id = R.id.btn_not_now;
      UnButtonNew btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btn_turn_on;
      UnButtonNew btnTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOn == null) {
        break missingId;
      }

      id = R.id.cl_educator;
      ConstraintLayout clEducator = ViewBindings.findChildViewById(rootView, id);
      if (clEducator == null) {
        break missingId;
      }

      id = R.id.cl_jump_to_latest;
      ConstraintLayout clJumpToLatest = ViewBindings.findChildViewById(rootView, id);
      if (clJumpToLatest == null) {
        break missingId;
      }

      id = R.id.cl_unread_mention;
      ConstraintLayout clUnreadMention = ViewBindings.findChildViewById(rootView, id);
      if (clUnreadMention == null) {
        break missingId;
      }

      id = R.id.container_instant_alert;
      ConstraintLayout containerInstantAlert = ViewBindings.findChildViewById(rootView, id);
      if (containerInstantAlert == null) {
        break missingId;
      }

      id = R.id.divider_toolbar;
      UnDivider dividerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbar == null) {
        break missingId;
      }

      // Typed as UnEpoxyRecyclerView, so the view found under R.id.epoxy must be that class or a
      // subclass, under the same cast rule as the other lookups.
      id = R.id.epoxy;
      UnEpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      id = R.id.group_badge;
      Group groupBadge = ViewBindings.findChildViewById(rootView, id);
      if (groupBadge == null) {
        break missingId;
      }

      id = R.id.group_muted;
      Group groupMuted = ViewBindings.findChildViewById(rootView, id);
      if (groupMuted == null) {
        break missingId;
      }

      id = R.id.group_user_more;
      Group groupUserMore = ViewBindings.findChildViewById(rootView, id);
      if (groupUserMore == null) {
        break missingId;
      }

      id = R.id.img_asset;
      ShapeableImageView imgAsset = ViewBindings.findChildViewById(rootView, id);
      if (imgAsset == null) {
        break missingId;
      }

      id = R.id.img_asset_badge;
      AppCompatImageView imgAssetBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgAssetBadge == null) {
        break missingId;
      }

      id = R.id.img_asset_badge_stroke;
      AppCompatImageView imgAssetBadgeStroke = ViewBindings.findChildViewById(rootView, id);
      if (imgAssetBadgeStroke == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_avatar_educator;
      ShapeableImageView imgAvatarEducator = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarEducator == null) {
        break missingId;
      }

      id = R.id.img_back_icon;
      AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.img_badge;
      AppCompatImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_badge_stroke;
      AppCompatImageView imgBadgeStroke = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeStroke == null) {
        break missingId;
      }

      id = R.id.info_state_view;
      UnEmptyStateView infoStateView = ViewBindings.findChildViewById(rootView, id);
      if (infoStateView == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      AppCompatImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow_unread;
      AppCompatImageView ivDownArrowUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrowUnread == null) {
        break missingId;
      }

      id = R.id.iv_wave;
      AppCompatImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.line;
      UnDivider line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loader_bottom;
      UnHorizontalLoader loaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (loaderBottom == null) {
        break missingId;
      }

      id = R.id.loader_top;
      UnHorizontalLoader loaderTop = ViewBindings.findChildViewById(rootView, id);
      if (loaderTop == null) {
        break missingId;
      }

      id = R.id.menu_icon_primary;
      AppCompatImageView menuIconPrimary = ViewBindings.findChildViewById(rootView, id);
      if (menuIconPrimary == null) {
        break missingId;
      }

      id = R.id.muted_divider;
      UnDivider mutedDivider = ViewBindings.findChildViewById(rootView, id);
      if (mutedDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_instant_notification_title;
      AppCompatTextView tvInstantNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      AppCompatTextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_muted;
      AppCompatTextView tvMuted = ViewBindings.findChildViewById(rootView, id);
      if (tvMuted == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_count;
      AppCompatTextView tvNewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCount == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread_mention;
      AppCompatTextView tvUnreadMention = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMention == null) {
        break missingId;
      }

      id = R.id.tv_welcome_learner;
      AppCompatTextView tvWelcomeLearner = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeLearner == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can only fail by the id being absent, never
      // by a class mismatch.
      id = R.id.view_badge_bg;
      View viewBadgeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeBg == null) {
        break missingId;
      }

      // Last required id; passing this check means all 47 lookups succeeded and construction can
      // proceed.
      id = R.id.view_instant_notification;
      ConstraintLayout viewInstantNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewInstantNotification == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new FragmentCommunityPostsBinding((ConstraintLayout) rootView, avatar,
          barrierBottomSheets, barrierEducator, barrierInstantNotification, btnFollow,
          btnInstantNotifToggle, btnNotNow, btnTurnOn, clEducator, clJumpToLatest, clUnreadMention,
          containerInstantAlert, dividerToolbar, epoxy, groupBadge, groupMuted, groupUserMore,
          imgAsset, imgAssetBadge, imgAssetBadgeStroke, imgAvatar, imgAvatarEducator, imgBackIcon,
          imgBadge, imgBadgeStroke, infoStateView, ivDownArrow, ivDownArrowUnread, ivWave, line,
          loaderBottom, loaderTop, menuIconPrimary, mutedDivider, toolbar, tvDescription, tvInfo,
          tvInstantNotificationTitle, tvInstruction, tvMuted, tvName, tvNewCount, tvToolbarTitle,
          tvUnreadMention, tvWelcomeLearner, viewBadgeBg, viewInstantNotification);
    }
    // Reached only when a required child view is missing; id holds the one not found
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full resource name, such as a package prefix followed by
    // ":id/tv_name", so the message identifies the missing view by name instead of by its numeric
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
