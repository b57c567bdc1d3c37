/*
 * Looks up and assigns fourteen view fields on a CourseLessonActivity for the lesson list, the
 * player embed, the comment, upvote and share rows, the download buttons, the info block and the
 * quiz frame. Lookups start at the window's decor view unless another root is given. unbind sets
 * the same fields back to null once and throws if called again.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.unacademyapp.views.LessonPlayerEmbedLayout;

public class CourseLessonActivity_ViewBinding implements Unbinder {
  private CourseLessonActivity target;

  public CourseLessonActivity_ViewBinding(CourseLessonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseLessonActivity_ViewBinding(CourseLessonActivity target, View source) {
    this.target = target;

    target.courseLessonList = Utils.findRequiredViewAsType(source, R.id.course_lesson_list, "field 'courseLessonList'", RecyclerView.class);
    target.emptyViewText = Utils.findRequiredViewAsType(source, R.id.empty_view_text, "field 'emptyViewText'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    // The embed is looked up as LessonPlayerEmbedLayout, so a layout with a different class at
    // this id makes the lookup throw.
    target.embedLayout = Utils.findRequiredViewAsType(source, R.id.lesson_player_embed, "field 'embedLayout'", LessonPlayerEmbedLayout.class);
    target.parentEmbedLayout = Utils.findRequiredViewAsType(source, R.id.parent_lesson_player_embed, "field 'parentEmbedLayout'", FrameLayout.class);
    // Field and id names differ here: llCommentsCount is found at ll_comment, ivThumbUp at
    // iv_thumb, and llQuiz, a FrameLayout, at live_quiz.
    target.llCommentsCount = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llCommentsCount'", LinearLayout.class);
    target.tvCommentsCount = Utils.findRequiredViewAsType(source, R.id.comments_count, "field 'tvCommentsCount'", TextView.class);
    target.llUpVote = Utils.findRequiredViewAsType(source, R.id.ll_upvote, "field 'llUpVote'", LinearLayout.class);
    target.ivThumbUp = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumbUp'", ImageView.class);
    target.tvUpvotesCount = Utils.findRequiredViewAsType(source, R.id.upvotes_count, "field 'tvUpvotesCount'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    // downloadButtonsLayout comes from download_lesson_btn_wrap and infoWrap from
    // on_play_info_wrap, so match by id rather than field name when editing the layout.
    target.downloadButtonsLayout = Utils.findRequiredViewAsType(source, R.id.download_lesson_btn_wrap, "field 'downloadButtonsLayout'", LinearLayout.class);
    target.infoWrap = Utils.findRequiredViewAsType(source, R.id.on_play_info_wrap, "field 'infoWrap'", RelativeLayout.class);
    target.llQuiz = Utils.findRequiredViewAsType(source, R.id.live_quiz, "field 'llQuiz'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CourseLessonActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set back to null, in the same order.
    target.courseLessonList = null;
    target.emptyViewText = null;
    target.emptyView = null;
    target.embedLayout = null;
    target.parentEmbedLayout = null;
    target.llCommentsCount = null;
    target.tvCommentsCount = null;
    target.llUpVote = null;
    target.ivThumbUp = null;
    target.tvUpvotesCount = null;
    target.llShare = null;
    target.downloadButtonsLayout = null;
    target.infoWrap = null;
    target.llQuiz = null;
  }
}
