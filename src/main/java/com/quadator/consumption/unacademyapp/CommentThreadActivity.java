/*
 * Shows one comment with its replies and lets the user post a reply. The comment id and lesson id
 * come either from deep-link extras or from normal intent extras. render wires up the reply box
 * and fetches the comment, through the cache first and then the network. renderDetails draws the
 * comment and reveals the content. Both calls are kept in fields so onDestroy can cancel them;
 * their failure handlers skip the toast when the call was cancelled or binding is gone.
 */
package com.quadator.consumption.unacademyapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink;
import com.quadator.consumption.oldNetworkingModule.callbacks.OfflineCallBack;
import com.quadator.consumption.unacademyapp.databinding.ActivityCommentThreadBinding;
import com.quadator.consumption.unacademyapp.helpers.CommentHelper;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.KeyboardUtil;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.course.api.CourseService;
import com.quadator.course.entity.Comment;
import com.quadator.course.entity.CommentData;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@WebDeepLink
public class CommentThreadActivity extends BaseActivity {

    private ActivityCommentThreadBinding binding;
    /**
     * Kept so onDestroy can cancel an in-flight load.
     */
    private Call<Comment> fetchCommentCall;
    private Call<Comment> submitCommentCall;
    @Inject
    public CourseService courseService;
    public String commentId;
    public String lesson_id;
    /**
     * Starts as "" and is set only on the non-deep-link path, so a deep link renders with an empty
     * author uid.
     */
    public String lesson_author_uid = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        QuadatorApplication.getInstance().getAppComponent().inject(this);
        Intent intent = getIntent();
        // Deep links supply only "id" and "lesson_id"; the author uid is not read on that path.
        if(intent.getBooleanExtra("is_deep_link_flag", false)){
            Bundle extras = intent.getExtras();
            this.commentId = extras.getString("id");
            this.lesson_id = extras.getString("lesson_id");
        } else {
            this.commentId = intent.getStringExtra("id");
            this.lesson_id = intent.getStringExtra("lesson_id");
            this.lesson_author_uid = intent.getStringExtra("lesson_author_uid");
        }

        show_toolbar = true;
        show_toolbar_share = false;
        toolbarColor = secondaryToolbarColor;
        backBtnType = 2;
        toolbarTitle = "Replies";

        super.onCreate(savedInstanceState);
        rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        removeBehaviour();
        render();
    }

    public void render() {
        activity_layout = getActivityInflater(R.layout.activity_comment_thread);
        binding = ActivityCommentThreadBinding.bind(activity_layout);

        keyboardUtil = new KeyboardUtil(this, activity_layout);
        keyboardUtil.enable();

        CommentHelper.setup(
                this,
                binding.commentBoxContainer.commentInput,
                binding.commentBoxContainer.commentInputSubmitBtn,
                binding.commentBoxContainer.commentInputUserAvatar,
                authUtil.getPrivateUser());
        binding.commentBoxContainer.commentInputSubmitBtn.setOnClickListener(view -> submitComment());
        // Guests cannot focus the input; tapping it shows a login toast.
        if(AuthUtil.getInstance().isGuestUser()) {
            binding.commentBoxContainer.commentInput.setFocusable(false);
            binding.commentBoxContainer.commentInput.setOnClickListener(view -> showLoginToast());
        } else {
            binding.commentBoxContainer.commentInput.setFocusable(true);
        }

        this.fetchCommentCall = this.courseService.fetchComment(this.commentId);
        this.fetchCommentCall.enqueue(new OfflineCallBack<Comment>() {
            @Override
            public void cacheResponse(Call<Comment> call, Comment comment) {
                if(comment!=null && binding != null) {
                    renderDetails(comment);
                }
            }

            // Left empty: the cached comment already rendered, so an identical network result
            // needs no further work.
            @Override
            public void sameResponse(Call<Comment> call, Response response) {

            }

            @Override
            public void onResponse(Call<Comment> call, Response<Comment> response) {
                if (binding != null && ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                    Comment comment = response.body();
                    renderDetails(comment);
                }
            }

            @Override
            public void onFailure(Call<Comment> call, Throwable t) {
                // Cancellation in onDestroy also lands here, so the user sees a toast only for a
                // real failure on a live screen.
                if (call.isCanceled() || binding == null) {
                    return;
                }
                Toast.makeText(getApplicationContext(), "Could not load the comment", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The content layout stays hidden until the comment data, cached or fresh, has been drawn.
     */
    public void renderDetails(Comment comment) {
        ApplicationHelper.renderComment(comment, this, activity_layout.findViewById(R.id.comment_item_row), true, false, lesson_id, lesson_author_uid);
        showContentLayout();
    }

    public void submitComment() {
        // Type "comment" with the comment id posts a reply under this comment, unlike the list
        // screen's "post" against a lesson.
        submitCommentCall = courseService.submitComment("comment", this.commentId, new CommentData(binding.commentBoxContainer.commentInput.getText().toString()));
        submitCommentCall.enqueue(new Callback<Comment>() {
            @Override
            public void onResponse(Call<Comment> call, Response<Comment> response) {
                if (binding != null && ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                    // The first reply has to hide the "no replies" placeholder; the new reply row
                    // is appended to reply_list and its background is animated.
                    activity_layout.findViewById(R.id.no_replies).setVisibility(View.GONE);
                    LinearLayout replyList = (LinearLayout) activity_layout.findViewById(R.id.reply_list);
                    LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    ApplicationHelper.animateBackground(ApplicationHelper.renderReply(replyList, layoutInflater, CommentThreadActivity.this, response.body(), lesson_id, lesson_author_uid));
                    afterSubmission();
                }
            }

            @Override
            public void onFailure(Call<Comment> call, Throwable t) {
                if (call.isCanceled() || binding == null) {
                    return;
                }
                Toast.makeText(getApplicationContext(), "Could not post the reply", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void afterSubmission() {
        // The logged "uid" value is the parent comment id.
        LogWrapper.uaLog("Reply Submitted", new HashMapBuilder().add("uid", "" + this.commentId).build());
        KeyboardUtil.hideKeyboard(this);
        binding.commentBoxContainer.commentInput.getText().clear();
    }


    @Override
    public void onDestroy() {
        // Cancelling both calls sends them to onFailure, where isCanceled stops any toast.
        if (fetchCommentCall != null) {
            fetchCommentCall.cancel();
        }
        if (submitCommentCall != null) {
            submitCommentCall.cancel();
        }
        binding = null;
        super.onDestroy();
        keyboardUtil.disable();
    }
}
