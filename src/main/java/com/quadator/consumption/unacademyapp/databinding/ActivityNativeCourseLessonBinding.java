/*
 * Holds typed references to the views of a course lesson screen, looked up once from a root that
 * is already inflated. The static bind method checks fifteen required child IDs in a fixed order
 * and wraps three included layouts in their own binding objects. It then passes everything to the
 * private constructor, so an instance exists only when every lookup succeeds. The root view also
 * serves as courseLessonActivity, and getRoot hands it back.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class ActivityNativeCourseLessonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as courseLessonActivity,
   * because bind casts the one root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final RelativeLayout courseLessonActivity;

  @NonNull
  public final RecyclerView courseLessonList;

  @NonNull
  public final ImageView downloadLessonBtn;

  @NonNull
  public final LinearLayout downloadLessonBtnWrap;

  /**
   * This is not a raw view but a binding for the layout included under empty_view_container, so
   * that layout's children are reached through this object's own fields.
   */
  @NonNull
  public final EmptyViewBinding emptyViewContainer;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Both player embeds are nested bindings for separate included layouts, and bind requires both,
   * so neither field is ever null.
   */
  @NonNull
  public final NativeLessonPlayerEmbedBinding lessonPlayerEmbed;

  @NonNull
  public final LiveLessonPlayerEmbedBinding liveLessonPlayerEmbed;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUpvote;

  @NonNull
  public final RelativeLayout onPlayInfoWrap;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView tvDownloadLessonBtn;

  @NonNull
  public final TextView upvotesCount;

  /**
   * Private, so bind is the only way to build an instance; it only stores its arguments and checks
   * nothing itself.
   */
  private ActivityNativeCourseLessonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentsCount, @NonNull RelativeLayout courseLessonActivity,
      @NonNull RecyclerView courseLessonList, @NonNull ImageView downloadLessonBtn,
      @NonNull LinearLayout downloadLessonBtnWrap, @NonNull EmptyViewBinding emptyViewContainer,
      @NonNull ImageView ivThumb, @NonNull NativeLessonPlayerEmbedBinding lessonPlayerEmbed,
      @NonNull LiveLessonPlayerEmbedBinding liveLessonPlayerEmbed, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llUpvote,
      @NonNull RelativeLayout onPlayInfoWrap, @NonNull TextView share,
      @NonNull TextView tvDownloadLessonBtn, @NonNull TextView upvotesCount) {
    this.rootView = rootView;
    this.commentsCount = commentsCount;
    this.courseLessonActivity = courseLessonActivity;
    this.courseLessonList = courseLessonList;
    this.downloadLessonBtn = downloadLessonBtn;
    this.downloadLessonBtnWrap = downloadLessonBtnWrap;
    this.emptyViewContainer = emptyViewContainer;
    this.ivThumb = ivThumb;
    this.lessonPlayerEmbed = lessonPlayerEmbed;
    this.liveLessonPlayerEmbed = liveLessonPlayerEmbed;
    this.llComment = llComment;
    this.llShare = llShare;
    this.llUpvote = llUpvote;
    this.onPlayInfoWrap = onPlayInfoWrap;
    this.share = share;
    this.tvDownloadLessonBtn = tvDownloadLessonBtn;
    this.upvotesCount = upvotesCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Finds each required child in field order and returns a filled binding. The first absent ID
   * ends the search and becomes an exception, so any later IDs are never checked. rootView must be
   * a RelativeLayout, or the casts throw ClassCastException instead.
   */
  @NonNull
  public static ActivityNativeCourseLessonBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    // Every failed check jumps out of this labelled block to the shared error code after it; the
    // success path leaves only through the return.
    missingId: {
      id = R.id.comments_count;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      // The root is reused here rather than looked up, so no ID check guards it. A root that is
      // not a RelativeLayout fails at this cast, after comments_count has already been found.
      RelativeLayout courseLessonActivity = (RelativeLayout) rootView;

      id = R.id.course_lesson_list;
      RecyclerView courseLessonList = ViewBindings.findChildViewById(rootView, id);
      if (courseLessonList == null) {
        break missingId;
      }

      id = R.id.download_lesson_btn;
      ImageView downloadLessonBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadLessonBtn == null) {
        break missingId;
      }

      id = R.id.download_lesson_btn_wrap;
      LinearLayout downloadLessonBtnWrap = ViewBindings.findChildViewById(rootView, id);
      if (downloadLessonBtnWrap == null) {
        break missingId;
      }

      id = R.id.empty_view_container;
      View emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }
      // The included view is handed to its own binding, which resolves that layout's children from
      // it.
      EmptyViewBinding binding_emptyViewContainer = EmptyViewBinding.bind(emptyViewContainer);

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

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
      LiveLessonPlayerEmbedBinding binding_liveLessonPlayerEmbed = LiveLessonPlayerEmbedBinding.bind(liveLessonPlayerEmbed);

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_upvote;
      LinearLayout llUpvote = ViewBindings.findChildViewById(rootView, id);
      if (llUpvote == null) {
        break missingId;
      }

      id = R.id.on_play_info_wrap;
      RelativeLayout onPlayInfoWrap = ViewBindings.findChildViewById(rootView, id);
      if (onPlayInfoWrap == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_download_lesson_btn;
      TextView tvDownloadLessonBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadLessonBtn == null) {
        break missingId;
      }

      id = R.id.upvotes_count;
      TextView upvotesCount = ViewBindings.findChildViewById(rootView, id);
      if (upvotesCount == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed, so every argument meets the constructor's
      // non-null annotations.
      return new ActivityNativeCourseLessonBinding((RelativeLayout) rootView, commentsCount,
          courseLessonActivity, courseLessonList, downloadLessonBtn, downloadLessonBtnWrap,
          binding_emptyViewContainer, ivThumb, binding_lessonPlayerEmbed,
          binding_liveLessonPlayerEmbed, llComment, llShare, llUpvote, onPlayInfoWrap, share,
          tvDownloadLessonBtn, upvotesCount);
    }
    // id still holds the ID that was just tried and missing. For example, if ll_share is absent,
    // getResourceName returns a name of the form package:id/ll_share, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
