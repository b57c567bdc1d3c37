/*
 * Binds the lesson player screen under a LinearLayout root: a thumbnail, the embedded player and
 * live quiz areas, a download control, and upvote, comment and share rows with their counters.
 * bind looks up fourteen child ids in a fixed order and builds nested bindings for the two
 * included layouts as soon as their roots are found. It also uses the root itself as playerView.
 * If any lookup returns null, bind stops there and throws a NullPointerException naming that id.
 * Otherwise the private constructor stores every view, and getRoot returns the root.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class CourseLessonPlayerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final ImageView downloadLessonBtn;

  @NonNull
  public final LinearLayout downloadLessonBtnWrap;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Nested binding for the included player layout; its inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LessonPlayerEmbedBinding lessonPlayerEmbed;

  /**
   * Nested binding for the included quiz layout, built in bind right after lesson_player_embed.
   */
  @NonNull
  public final LiveQuizBinding liveQuiz;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUpvote;

  @NonNull
  public final RelativeLayout onPlayInfoWrap;

  /**
   * Looked up separately from lessonPlayerEmbed, and both must be present for bind to succeed.
   */
  @NonNull
  public final FrameLayout parentLessonPlayerEmbed;

  /**
   * Same object as rootView; bind assigns it by a cast, not by id.
   */
  @NonNull
  public final LinearLayout playerView;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView tvDownloadLessonBtn;

  @NonNull
  public final TextView upvotesCount;

  /**
   * Takes the root plus fifteen views, and only bind calls it. Several parameters share a type
   * (TextView, LinearLayout), so arguments swapped in that call would still compile; keep the
   * order in step with the call at the end of bind.
   */
  private CourseLessonPlayerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentsCount, @NonNull ImageView downloadLessonBtn,
      @NonNull LinearLayout downloadLessonBtnWrap, @NonNull ImageView ivThumb,
      @NonNull LessonPlayerEmbedBinding lessonPlayerEmbed, @NonNull LiveQuizBinding liveQuiz,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llUpvote, @NonNull RelativeLayout onPlayInfoWrap,
      @NonNull FrameLayout parentLessonPlayerEmbed, @NonNull LinearLayout playerView,
      @NonNull TextView share, @NonNull TextView tvDownloadLessonBtn,
      @NonNull TextView upvotesCount) {
    this.rootView = rootView;
    this.commentsCount = commentsCount;
    this.downloadLessonBtn = downloadLessonBtn;
    this.downloadLessonBtnWrap = downloadLessonBtnWrap;
    this.ivThumb = ivThumb;
    this.lessonPlayerEmbed = lessonPlayerEmbed;
    this.liveQuiz = liveQuiz;
    this.llComment = llComment;
    this.llShare = llShare;
    this.llUpvote = llUpvote;
    this.onPlayInfoWrap = onPlayInfoWrap;
    this.parentLessonPlayerEmbed = parentLessonPlayerEmbed;
    this.playerView = playerView;
    this.share = share;
    this.tvDownloadLessonBtn = tvDownloadLessonBtn;
    this.upvotesCount = upvotesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseLessonPlayerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.comments_count;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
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
      // Bound before live_quiz is searched, so any exception from LessonPlayerEmbedBinding.bind
      // surfaces ahead of a missing live_quiz or any later view.
      LessonPlayerEmbedBinding binding_lessonPlayerEmbed = LessonPlayerEmbedBinding.bind(lessonPlayerEmbed);

      id = R.id.live_quiz;
      View liveQuiz = ViewBindings.findChildViewById(rootView, id);
      if (liveQuiz == null) {
        break missingId;
      }
      LiveQuizBinding binding_liveQuiz = LiveQuizBinding.bind(liveQuiz);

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

      id = R.id.parent_lesson_player_embed;
      FrameLayout parentLessonPlayerEmbed = ViewBindings.findChildViewById(rootView, id);
      if (parentLessonPlayerEmbed == null) {
        break missingId;
      }

      // The cast comes after eleven lookups, so a wrong root type only shows as ClassCastException
      // once comments_count through parent_lesson_player_embed have all been found.
      LinearLayout playerView = (LinearLayout) rootView;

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

      return new CourseLessonPlayerViewBinding((LinearLayout) rootView, commentsCount,
          downloadLessonBtn, downloadLessonBtnWrap, ivThumb, binding_lessonPlayerEmbed,
          binding_liveQuiz, llComment, llShare, llUpvote, onPlayInfoWrap, parentLessonPlayerEmbed,
          playerView, share, tvDownloadLessonBtn, upvotesCount);
    }
    // id names the first lookup that failed. For example, with ll_share absent, ll_upvote and
    // every later view are skipped, and the message ends with the resource name that
    // getResourceName returns for ll_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
