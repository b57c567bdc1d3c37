/*
 * Wires the course-lesson screen's thirteen views into fields of its activity and releases them on
 * unbind, using ButterKnife's Unbinder contract. The bound views include two player embed layouts,
 * one for recorded and one for live lessons, several bottom-sheet containers and a
 * touch-intercepting root layout. Every lookup is required, so the layout must contain all
 * thirteen ids at once, even when only one player is shown.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.unacademyapp.native_player.NativeLessonPlayerEmbedLayout;
import com.quadator.consumption.unacademyapp.native_player.NewLiveLessonPlayerEmbedLayout;
import com.quadator.consumption.unacademyapp.utils.TouchInterceptingRelativeLayout;

public class NewCourseLessonActivity_ViewBinding implements Unbinder {
  private NewCourseLessonActivity target;

  public NewCourseLessonActivity_ViewBinding(NewCourseLessonActivity target) {
    // Searches from the decor view, which contains content only once the activity has set its
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewCourseLessonActivity_ViewBinding(NewCourseLessonActivity target, View source) {
    this.target = target;

    target.courseLessonList = Utils.findRequiredViewAsType(source, R.id.course_lesson_list, "field 'courseLessonList'", RecyclerView.class);
    // Both player embeds are looked up unconditionally, so each id must exist in the layout
    // together.
    target.embedLayout = Utils.findRequiredViewAsType(source, R.id.lesson_player_embed, "field 'embedLayout'", NativeLessonPlayerEmbedLayout.class);
    target.liveEmbedLayout = Utils.findRequiredViewAsType(source, R.id.live_lesson_player_embed, "field 'liveEmbedLayout'", NewLiveLessonPlayerEmbedLayout.class);
    target.infoWrap = Utils.findRequiredViewAsType(source, R.id.on_play_info_wrap, "field 'infoWrap'", RelativeLayout.class);
    target.upvoteCount = Utils.findRequiredViewAsType(source, R.id.upvotes_count, "field 'upvoteCount'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comments_count, "field 'commentCount'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    // The root layout is matched by its custom class, so replacing it in the layout with a plain
    // RelativeLayout makes this lookup throw.
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.course_lesson_activity, "field 'containerLayout'", TouchInterceptingRelativeLayout.class);
    target.commentsBottomSheet = Utils.findRequiredViewAsType(source, R.id.comments_container, "field 'commentsBottomSheet'", FrameLayout.class);
    target.reviewsBottomSheet = Utils.findRequiredViewAsType(source, R.id.reviews_container, "field 'reviewsBottomSheet'", FrameLayout.class);
    target.addToListBottomSheet = Utils.findRequiredViewAsType(source, R.id.add_to_list_container, "field 'addToListBottomSheet'", FrameLayout.class);
    target.llQuiz = Utils.findRequiredViewAsType(source, R.id.live_quiz, "field 'llQuiz'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewCourseLessonActivity target = this.target;
    // Throws when unbind is repeated, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were assigned; any field added to the constructor
    // needs a matching line here.
    target.courseLessonList = null;
    target.embedLayout = null;
    target.liveEmbedLayout = null;
    target.infoWrap = null;
    target.upvoteCount = null;
    target.commentCount = null;
    target.shareBtn = null;
    target.emptyView = null;
    target.containerLayout = null;
    target.commentsBottomSheet = null;
    target.reviewsBottomSheet = null;
    target.addToListBottomSheet = null;
    target.llQuiz = null;
  }
}
