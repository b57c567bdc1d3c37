/*
 * Binds a post item whose root is a ConstraintLayout. bind resolves twenty-six required children
 * in one fixed order, turns five of them into nested bindings by calling those layouts' own bind
 * methods, and passes everything to the private constructor, which only stores it. The first child
 * that cannot be found stops the sequence and raises a NullPointerException naming its id, so a
 * returned object never has a null field. The class only exposes views; it sets no text,
 * visibility or data on them.
 */
package com.quadator.community.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.community.R;
import com.quadator.community.view.post.AttachmentsView;
import com.quadator.community.view.post.LivePracticeView;
import com.quadator.community.view.post.OpenHouseSessionView;
import com.quadator.community.view.post.PollView;
import com.quadator.community.view.post.PracticeDppView;
import com.quadator.community.view.post.PromotionView;
import com.quadator.consumption.basestylemodule.customviews.UnReadMoreTextView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class ItemCommunityPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttachmentsView attachmentsView;

  @NonNull
  public final Barrier barrierReactionViewCount;

  @NonNull
  public final Barrier barrierReactions;

  @NonNull
  public final UnEpoxyRecyclerView carouselReactions;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final ShapeableImageView imgFirstuser;

  @NonNull
  public final ShapeableImageView imgSeconduser;

  @NonNull
  public final ShapeableImageView imgThirduser;

  /**
   * Holds the binding built from the included view rather than the view, so inner views of that
   * sub-layout are reached through it.
   */
  @NonNull
  public final ItemCommunityPostDeletedMessageBinding incDeleted;

  @NonNull
  public final ItemCommunityPostHeaderBinding incHeader;

  @NonNull
  public final ItemCommunityPostReportedMessageBinding incReported;

  @NonNull
  public final ItemCommunityPostTagsBinding incTags;

  @NonNull
  public final ItemCommunityUnsupportedMessageBinding incUnsupportedMessage;

  @NonNull
  public final FrameLayout layoutGroup;

  @NonNull
  public final OpenHouseSessionView openHouseSessionView;

  @NonNull
  public final PollView pollView;

  @NonNull
  public final PracticeDppView practiceDppView;

  @NonNull
  public final PromotionView promotionView;

  @NonNull
  public final UnTagTextView tvCommentNotificationTag;

  @NonNull
  public final AppCompatTextView tvCountComment;

  @NonNull
  public final UnReadMoreTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNoComment;

  @NonNull
  public final AppCompatTextView tvViewsCount;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final LivePracticeView viewLivePractice;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private ItemCommunityPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttachmentsView attachmentsView, @NonNull Barrier barrierReactionViewCount,
      @NonNull Barrier barrierReactions, @NonNull UnEpoxyRecyclerView carouselReactions,
      @NonNull UnDivider divider, @NonNull AppCompatImageView imgComment,
      @NonNull ShapeableImageView imgFirstuser, @NonNull ShapeableImageView imgSeconduser,
      @NonNull ShapeableImageView imgThirduser, @NonNull ItemCommunityPostDeletedMessageBinding incDeleted,
      @NonNull ItemCommunityPostHeaderBinding incHeader,
      @NonNull ItemCommunityPostReportedMessageBinding incReported,
      @NonNull ItemCommunityPostTagsBinding incTags,
      @NonNull ItemCommunityUnsupportedMessageBinding incUnsupportedMessage,
      @NonNull FrameLayout layoutGroup, @NonNull OpenHouseSessionView openHouseSessionView,
      @NonNull PollView pollView, @NonNull PracticeDppView practiceDppView,
      @NonNull PromotionView promotionView, @NonNull UnTagTextView tvCommentNotificationTag,
      @NonNull AppCompatTextView tvCountComment, @NonNull UnReadMoreTextView tvMessage,
      @NonNull AppCompatTextView tvNoComment, @NonNull AppCompatTextView tvViewsCount,
      @NonNull ConstraintLayout viewContent, @NonNull LivePracticeView viewLivePractice) {
    this.rootView = rootView;
    this.attachmentsView = attachmentsView;
    this.barrierReactionViewCount = barrierReactionViewCount;
    this.barrierReactions = barrierReactions;
    this.carouselReactions = carouselReactions;
    this.divider = divider;
    this.imgComment = imgComment;
    this.imgFirstuser = imgFirstuser;
    this.imgSeconduser = imgSeconduser;
    this.imgThirduser = imgThirduser;
    this.incDeleted = incDeleted;
    this.incHeader = incHeader;
    this.incReported = incReported;
    this.incTags = incTags;
    this.incUnsupportedMessage = incUnsupportedMessage;
    this.layoutGroup = layoutGroup;
    this.openHouseSessionView = openHouseSessionView;
    this.pollView = pollView;
    this.practiceDppView = practiceDppView;
    this.promotionView = promotionView;
    this.tvCommentNotificationTag = tvCommentNotificationTag;
    this.tvCountComment = tvCountComment;
    this.tvMessage = tvMessage;
    this.tvNoComment = tvNoComment;
    this.tvViewsCount = tvViewsCount;
    this.viewContent = viewContent;
    this.viewLivePractice = viewLivePractice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, narrowed to ConstraintLayout by the cast done there.
    return rootView;
  }

  @NonNull
  public static ItemCommunityPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow this order, which decides which id is reported when several views are
      // missing: only the first absent one is named.
      id = R.id.attachments_view;
      AttachmentsView attachmentsView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsView == null) {
        break missingId;
      }

      id = R.id.barrier_reaction_view_count;
      // A Barrier is a ConstraintLayout helper that draws nothing, yet its lookup is as mandatory
      // as any visible view's, so removing it from the layout breaks binding.
      Barrier barrierReactionViewCount = ViewBindings.findChildViewById(rootView, id);
      if (barrierReactionViewCount == null) {
        break missingId;
      }

      id = R.id.barrier_reactions;
      Barrier barrierReactions = ViewBindings.findChildViewById(rootView, id);
      if (barrierReactions == null) {
        break missingId;
      }

      id = R.id.carousel_reactions;
      // The lookup casts to UnEpoxyRecyclerView; a view of another class with this id fails with
      // ClassCastException rather than reaching the null check.
      UnEpoxyRecyclerView carouselReactions = ViewBindings.findChildViewById(rootView, id);
      if (carouselReactions == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_comment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_firstuser;
      // Visibility does not matter to the lookup: a view set to gone is still found, so all three
      // user image views must exist in the layout whatever their visibility.
      ShapeableImageView imgFirstuser = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstuser == null) {
        break missingId;
      }

      id = R.id.img_seconduser;
      ShapeableImageView imgSeconduser = ViewBindings.findChildViewById(rootView, id);
      if (imgSeconduser == null) {
        break missingId;
      }

      id = R.id.img_thirduser;
      ShapeableImageView imgThirduser = ViewBindings.findChildViewById(rootView, id);
      if (imgThirduser == null) {
        break missingId;
      }

      id = R.id.inc_deleted;
      // Found as a plain View and passed to the nested binding's bind, which checks that subtree
      // itself; if that call throws, none of the later ids here is tried.
      View incDeleted = ViewBindings.findChildViewById(rootView, id);
      if (incDeleted == null) {
        break missingId;
      }
      ItemCommunityPostDeletedMessageBinding binding_incDeleted = ItemCommunityPostDeletedMessageBinding.bind(incDeleted);

      id = R.id.inc_header;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // Same two-step pattern as inc_deleted: a presence check here, then the nested bind for the
      // header's own views.
      ItemCommunityPostHeaderBinding binding_incHeader = ItemCommunityPostHeaderBinding.bind(incHeader);

      id = R.id.inc_reported;
      View incReported = ViewBindings.findChildViewById(rootView, id);
      if (incReported == null) {
        break missingId;
      }
      ItemCommunityPostReportedMessageBinding binding_incReported = ItemCommunityPostReportedMessageBinding.bind(incReported);

      id = R.id.inc_tags;
      View incTags = ViewBindings.findChildViewById(rootView, id);
      if (incTags == null) {
        break missingId;
      }
      // The binding_ prefixed locals keep the nested binding objects apart from the raw included
      // views, and only the bindings reach the constructor.
      ItemCommunityPostTagsBinding binding_incTags = ItemCommunityPostTagsBinding.bind(incTags);

      id = R.id.inc_unsupported_message;
      View incUnsupportedMessage = ViewBindings.findChildViewById(rootView, id);
      if (incUnsupportedMessage == null) {
        break missingId;
      }
      // The fifth and last nested bind; all five included layouts are required, and each is bound
      // before the remaining plain views are checked.
      ItemCommunityUnsupportedMessageBinding binding_incUnsupportedMessage = ItemCommunityUnsupportedMessageBinding.bind(incUnsupportedMessage);

      id = R.id.layout_group;
      // layout_group is typed FrameLayout; binding fails with ClassCastException if a view that is
      // not a FrameLayout or subclass has this id.
      FrameLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.open_house_session_view;
      // Each custom post view from open_house_session_view through promotion_view is required; a
      // layout lacking any of them cannot use this binding.
      OpenHouseSessionView openHouseSessionView = ViewBindings.findChildViewById(rootView, id);
      if (openHouseSessionView == null) {
        break missingId;
      }

      id = R.id.poll_view;
      PollView pollView = ViewBindings.findChildViewById(rootView, id);
      if (pollView == null) {
        break missingId;
      }

      id = R.id.practice_dpp_view;
      PracticeDppView practiceDppView = ViewBindings.findChildViewById(rootView, id);
      if (practiceDppView == null) {
        break missingId;
      }

      id = R.id.promotion_view;
      PromotionView promotionView = ViewBindings.findChildViewById(rootView, id);
      if (promotionView == null) {
        break missingId;
      }

      id = R.id.tv_comment_notification_tag;
      UnTagTextView tvCommentNotificationTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNotificationTag == null) {
        break missingId;
      }

      id = R.id.tv_count_comment;
      AppCompatTextView tvCountComment = ViewBindings.findChildViewById(rootView, id);
      if (tvCountComment == null) {
        break missingId;
      }

      id = R.id.tv_message;
      // tv_message must be an UnReadMoreTextView, not a plain text view, or the cast in the lookup
      // fails.
      UnReadMoreTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      AppCompatTextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      id = R.id.tv_views_count;
      // tv_views_count, tv_count_comment and tv_no_comment are separate required text views; all
      // three must exist in the layout whatever their visibility.
      AppCompatTextView tvViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsCount == null) {
        break missingId;
      }

      id = R.id.view_content;
      // view_content is a nested ConstraintLayout separate from the root; callers reach the root
      // only through getRoot, since rootView is private.
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_live_practice;
      LivePracticeView viewLivePractice = ViewBindings.findChildViewById(rootView, id);
      if (viewLivePractice == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. Arguments go in constructor order, so
      // adding a view means editing the field list, the constructor and this call together.
      return new ItemCommunityPostBinding((ConstraintLayout) rootView, attachmentsView,
          barrierReactionViewCount, barrierReactions, carouselReactions, divider, imgComment,
          imgFirstuser, imgSeconduser, imgThirduser, binding_incDeleted, binding_incHeader,
          binding_incReported, binding_incTags, binding_incUnsupportedMessage, layoutGroup,
          openHouseSessionView, pollView, practiceDppView, promotionView, tvCommentNotificationTag,
          tvCountComment, tvMessage, tvNoComment, tvViewsCount, viewContent, viewLivePractice);
    }
    // If tv_no_comment is the only absent view, twenty-two lookups succeed first, id is
    // R.id.tv_no_comment, and tv_views_count, view_content and view_live_practice are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String missingId shares its name with the block label, which is legal because Java
    // keeps labels in a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
