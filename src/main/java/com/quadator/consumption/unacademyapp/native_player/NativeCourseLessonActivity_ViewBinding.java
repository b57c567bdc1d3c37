/*
 * Connects the lesson activity's view fields to views found under a root view, and clears them
 * again on unbind. The constructor looks up each required view by id, casts it to the field's type
 * and stores it on the activity. unbind nulls the same fields and the stored target, so it may run
 * only once for each binding object.
 */
package com.quadator.consumption.unacademyapp.native_player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.unacademyapp.R;

public class NativeCourseLessonActivity_ViewBinding
        implements Unbinder {
    /**
     * The activity whose fields were filled; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private NativeCourseLessonActivity target;

    public NativeCourseLessonActivity_ViewBinding(NativeCourseLessonActivity activity) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set before this runs or every lookup fails.
        this(activity, activity.getWindow().getDecorView());
    }

    public NativeCourseLessonActivity_ViewBinding(NativeCourseLessonActivity target, View view) {
        this.target = target;
        // Each lookup throws if the id is absent under the root or the view is not of the given
        // class; the quoted text names the field in that error.
        target.courseLessonList = Utils.findRequiredViewAsType(view, R.id.course_lesson_list, "field 'courseLessonList'", RecyclerView.class);
        target.emptyViewText = Utils.findRequiredViewAsType(view, R.id.empty_view_text, "field 'emptyViewText'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
        target.embedLayout = Utils.findRequiredViewAsType(view, R.id.lesson_player_embed, "field 'embedLayout'", NativeLessonPlayerEmbedLayout.class);
        target.liveEmbedLayout = Utils.findRequiredViewAsType(view, R.id.live_lesson_player_embed, "field 'liveEmbedLayout'", LiveLessonPlayerEmbedLayout.class);
        target.llCommentsCount = Utils.findRequiredViewAsType(view, R.id.ll_comment, "field 'llCommentsCount'", LinearLayout.class);
        target.tvCommentsCount = Utils.findRequiredViewAsType(view, R.id.comments_count, "field 'tvCommentsCount'", TextView.class);
        target.llUpVote = Utils.findRequiredViewAsType(view, R.id.ll_upvote, "field 'llUpVote'", LinearLayout.class);
        target.ivThumbUp = Utils.findRequiredViewAsType(view, R.id.iv_thumb, "field 'ivThumbUp'", ImageView.class);
        target.tvUpvotesCount = Utils.findRequiredViewAsType(view, R.id.upvotes_count, "field 'tvUpvotesCount'", TextView.class);
        target.llShare = Utils.findRequiredViewAsType(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        target.downloadButtonsLayout = Utils.findRequiredViewAsType(view, R.id.download_lesson_btn_wrap, "field 'downloadButtonsLayout'", LinearLayout.class);
        // The only lookup kept as a plain View, with no cast.
        target.containerLayout = Utils.findRequiredView(view, R.id.course_lesson_activity, "field 'containerLayout'");
        target.infoWrap = Utils.findRequiredViewAsType(view, R.id.on_play_info_wrap, "field 'infoWrap'", RelativeLayout.class);
        target.llQuiz = Utils.findRequiredViewAsType(view, R.id.live_quiz, "field 'llQuiz'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        NativeCourseLessonActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding stops holding the activity; the list below
        // mirrors the constructor's and must be kept in step with it.
        this.target = null;
        target.courseLessonList = null;
        target.emptyViewText = null;
        target.emptyView = null;
        target.embedLayout = null;
        target.liveEmbedLayout = null;
        target.llCommentsCount = null;
        target.tvCommentsCount = null;
        target.llUpVote = null;
        target.ivThumbUp = null;
        target.tvUpvotesCount = null;
        target.llShare = null;
        target.downloadButtonsLayout = null;
        target.containerLayout = null;
        target.infoWrap = null;
        target.llQuiz = null;
    }
}
