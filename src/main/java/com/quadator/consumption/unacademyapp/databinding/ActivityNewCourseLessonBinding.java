/*
 * Gathers the views of a course lesson screen whose root is a TouchInterceptingRelativeLayout. Six
 * of its fields are nested bindings for included layouts rather than plain views. bind checks
 * eleven child IDs in order and stops at the first one that is absent, reporting it by resource
 * name. Otherwise it passes every view and nested binding to the private constructor. The root is
 * stored twice, as rootView and as courseLessonActivity.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.utils.TouchInterceptingRelativeLayout;

public final class ActivityNewCourseLessonBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as courseLessonActivity.
   */
  @NonNull
  private final TouchInterceptingRelativeLayout rootView;

  @NonNull
  public final AddToListBottomSheetBinding addToListContainer;

  @NonNull
  public final CommentsBottomSheetBinding commentsContainer;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final TouchInterceptingRelativeLayout courseLessonActivity;

  @NonNull
  public final RecyclerView courseLessonList;

  @NonNull
  public final EmptyViewBinding emptyViewContainer;

  @NonNull
  public final NativeLessonPlayerEmbedBinding lessonPlayerEmbed;

  /**
   * Uses the same live_lesson_player_embed ID as the other lesson binding, but wraps it in
   * NewLiveLessonEmbedLayoutBinding, so the included layout differs between the two screens.
   */
  @NonNull
  public final NewLiveLessonEmbedLayoutBinding liveLessonPlayerEmbed;

  @NonNull
  public final RelativeLayout onPlayInfoWrap;

  @NonNull
  public final ReviewsBottomSheetBinding reviewsContainer;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView upvotesCount;

  /**
   * Private, so only bind constructs it; it stores its arguments unchecked.
   */
  private ActivityNewCourseLessonBinding(@NonNull TouchInterceptingRelativeLayout rootView,
      @NonNull AddToListBottomSheetBinding addToListContainer,
      @NonNull CommentsBottomSheetBinding commentsContainer, @NonNull TextView commentsCount,
      @NonNull TouchInterceptingRelativeLayout courseLessonActivity,
      @NonNull RecyclerView courseLessonList, @NonNull EmptyViewBinding emptyViewContainer,
      @NonNull NativeLessonPlayerEmbedBinding lessonPlayerEmbed,
      @NonNull NewLiveLessonEmbedLayoutBinding liveLessonPlayerEmbed,
      @NonNull RelativeLayout onPlayInfoWrap, @NonNull ReviewsBottomSheetBinding reviewsContainer,
      @NonNull TextView shareBtn, @NonNull TextView upvotesCount) {
    this.rootView = rootView;
    this.addToListContainer = addToListContainer;
    this.commentsContainer = commentsContainer;
    this.commentsCount = commentsCount;
    this.courseLessonActivity = courseLessonActivity;
    this.courseLessonList = courseLessonList;
    this.emptyViewContainer = emptyViewContainer;
    this.lessonPlayerEmbed = lessonPlayerEmbed;
    this.liveLessonPlayerEmbed = liveLessonPlayerEmbed;
    this.onPlayInfoWrap = onPlayInfoWrap;
    this.reviewsContainer = reviewsContainer;
    this.shareBtn = shareBtn;
    this.upvotesCount = upvotesCount;
  }

  @Override
  @NonNull
  public TouchInterceptingRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the required children in field order and returns a complete binding. The first
   * missing ID throws and skips the rest. rootView must be a TouchInterceptingRelativeLayout, or a
   * cast throws ClassCastException.
   */
  @NonNull
  public static ActivityNewCourseLessonBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    // A failed check breaks out to the error code below with id still set to the failing ID.
    missingId: {
      id = R.id.add_to_list_container;
      View addToListContainer = ViewBindings.findChildViewById(rootView, id);
      if (addToListContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before later IDs are
      // checked, so that work is discarded if a later lookup fails.
      AddToListBottomSheetBinding binding_addToListContainer = AddToListBottomSheetBinding.bind(addToListContainer);

      id = R.id.comments_container;
      View commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }
      CommentsBottomSheetBinding binding_commentsContainer = CommentsBottomSheetBinding.bind(commentsContainer);

      id = R.id.comments_count;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      // The root is taken as courseLessonActivity without an ID lookup. It is cast after three
      // children have already been found, so a wrong root type surfaces here.
      TouchInterceptingRelativeLayout courseLessonActivity = (TouchInterceptingRelativeLayout) rootView;

      id = R.id.course_lesson_list;
      RecyclerView courseLessonList = ViewBindings.findChildViewById(rootView, id);
      if (courseLessonList == null) {
        break missingId;
      }

      id = R.id.empty_view_container;
      View emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyViewContainer = EmptyViewBinding.bind(emptyViewContainer);

      id = R.id.lesson_player_embed;
      View lessonPlayerEmbed = ViewBindings.findChildViewById(rootView, id);
      if (lessonPlayerEmbed == null) {
        break missingId;
      }
      NativeLessonPlayerEmbedBinding binding_lessonPlayerEmbed = NativeLessonPlayerEmbedBinding.bind(lessonPlayerEmbed);

      id = R.id.live_lesson_player_embed;
      View liveLessonPlayerEmbed = ViewBindings.findChildViewById(rootView, id);
      if (liveLessonPlayerEmbed == null) {
        break missingId;
      }
      NewLiveLessonEmbedLayoutBinding binding_liveLessonPlayerEmbed = NewLiveLessonEmbedLayoutBinding.bind(liveLessonPlayerEmbed);

      id = R.id.on_play_info_wrap;
      RelativeLayout onPlayInfoWrap = ViewBindings.findChildViewById(rootView, id);
      if (onPlayInfoWrap == null) {
        break missingId;
      }

      id = R.id.reviews_container;
      View reviewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewsContainer == null) {
        break missingId;
      }
      ReviewsBottomSheetBinding binding_reviewsContainer = ReviewsBottomSheetBinding.bind(reviewsContainer);

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.upvotes_count;
      TextView upvotesCount = ViewBindings.findChildViewById(rootView, id);
      if (upvotesCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so no argument is null.
      return new ActivityNewCourseLessonBinding((TouchInterceptingRelativeLayout) rootView,
          binding_addToListContainer, binding_commentsContainer, commentsCount,
          courseLessonActivity, courseLessonList, binding_emptyViewContainer,
          binding_lessonPlayerEmbed, binding_liveLessonPlayerEmbed, onPlayInfoWrap,
          binding_reviewsContainer, shareBtn, upvotesCount);
    }
    // For example, if share_btn is absent, id equals R.id.share_btn and the message ends with a
    // name of the form package:id/share_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
